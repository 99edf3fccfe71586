/*
 * Keeps the two ArrayLists of a suspended AchievementRepository.updateAll call and restarts the
 * call once the awaited value arrives.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.ArrayList;

public final class DatabaseContinuation2 extends ContinuationImpl {

    public ArrayList firstList;

    public ArrayList secondList;

    public Object result;

    public int label;

    public final AchievementRepository repository;

    public DatabaseContinuation2(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.repository = achievementRepository;
    }

    /**
     * Puts the resumed value in result and sets label's sign bit (0 becomes Integer.MIN_VALUE). It
     * then calls updateAll again with three nulls and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateAll(null, null, null, this);
    }
}
