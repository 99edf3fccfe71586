/*
 * Resumes a suspended AchievementRepository.updateForGame call, keeping its GameInfo across the
 * wait.
 */
package app.achievements;

import app.constant.GameInfo;
import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

public final class TypedContinuation1 extends ContinuationImpl {

    public GameInfo savedGameInfo;

    public Object result;

    public int label;

    public final AchievementRepository repository;

    public TypedContinuation1(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.repository = achievementRepository;
    }

    /**
     * Stores the resumed value and sets the sign bit of label over the resume point (state 1
     * becomes 0x80000001). It then re-enters updateForGame with null and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateForGame(null, this);
    }
}
