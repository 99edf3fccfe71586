/*
 * Lets a suspended AchievementRepository.updateWelraVio call carry on after each wait. The saved
 * iterator keeps the current position within the saved collection, so that pass can continue where
 * it stopped instead of starting over.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import app.result.WelraVioResult;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Frame for updateWelraVio. A map, a WelraVioResult, a Date, a collection and an iterator are
 * held here between suspension points.
 */
public final class DatabaseContinuation4 extends ContinuationImpl {

    public AchievementRepository savedRepository;

    public Map savedMap;

    public WelraVioResult savedResult;

    public Date savedDate;

    public Collection savedCollection;

    public Iterator savedIterator;

    public Object result;

    public int label;

    public final AchievementRepository repository;

    public DatabaseContinuation4(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.repository = achievementRepository;
    }

    /**
     * Saves the resumed value and sets the sign bit of label without touching the resume point in
     * the low bits (state 2 becomes 0x80000002). It then hands this frame back to updateWelraVio,
     * with nulls in its three other parameters.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateWelraVio(null, null, null, this);
    }
}
