/*
 * Keeps a suspended GameHistoryRepository.hasLaterRecord call, together with one long time value,
 * and resumes it.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreContinuation1 extends ContinuationImpl {

    public long savedTime;

    public Object result;

    public int label;

    public final GameHistoryRepository repository;

    public ScoreContinuation1(GameHistoryRepository gameHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameHistoryRepository;
    }

    /**
     * Stores the resumed value and sets label's sign bit (state 1 becomes 0x80000001). It then
     * re-enters hasLaterRecord with null, 0L and this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasLaterRecord(null, 0L, this);
    }
}
