/*
 * Carries the values of a suspended updateWithResult call on an AchievementRepository across its
 * wait, and resumes that call. These are two objects, a Date, two longs and an int.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

import java.util.Date;

public final class DatabaseContinuation1 extends ContinuationImpl {

    public AchievementRepository savedRepository;

    public Object firstObject;

    public Object secondObject;

    public Date savedDate;

    public long firstLong;

    public long secondLong;

    public int savedInt;

    public Object result;

    public int label;

    public final AchievementRepository repository;

    public DatabaseContinuation1(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.repository = achievementRepository;
    }

    /**
     * Records the resumed value and ORs the sign bit into label over its state (state 3 becomes
     * 0x80000003). It then re-enters updateWithResult with three nulls and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateWithResult(null, null, null, this);
    }
}
