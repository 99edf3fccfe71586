/*
 * Resumes a suspended AchievementRepository.refresh call, keeping one repository reference across
 * the wait.
 */
package app.achievements;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;

public final class DatabaseContinuation3 extends ContinuationImpl {

    public AchievementRepository savedRepository;

    public Object result;

    public int label;

    public final AchievementRepository repository;

    public DatabaseContinuation3(AchievementRepository achievementRepository, Continuation continuation) {
        super(continuation);
        this.repository = achievementRepository;
    }

    /**
     * The sign bit set on label leaves the resume point in the low 31 bits (state 2 becomes
     * 0x80000002) before refresh is re-entered with this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
