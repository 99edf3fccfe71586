/*
 * Resumes a suspended GameHistoryRepository.refreshAll call, keeping one repository reference
 * across the wait.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreContinuation2 extends ContinuationImpl {

    public GameHistoryRepository savedRepository;

    public Object result;

    public int label;

    public final GameHistoryRepository repository;

    public ScoreContinuation2(GameHistoryRepository gameHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = gameHistoryRepository;
    }

    /**
     * Puts the resumed value in result and ORs the sign bit into label over the state (2 becomes
     * 0x80000002). Then refreshAll is called again with only this frame.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAll(this);
    }
}
