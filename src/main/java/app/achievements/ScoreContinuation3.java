/*
 * Resumes a suspended GameHistoryRepository.getEarliestDate call, holding only its result and
 * state.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreContinuation3 extends ContinuationImpl {

    public Object result;

    public int label;

    public final GameHistoryRepository repository;

    public ScoreContinuation3(GameHistoryRepository gameHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameHistoryRepository;
    }

    /**
     * The sign bit set on label leaves the resume point in the low bits (state 1 becomes
     * 0x80000001) before getEarliestDate is re-entered with this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getEarliestDate(this);
    }
}
