/*
 * Frame for a suspended GameHistoryRepository.hasHistoryFor call; invokeSuspend, run by Kotlin on
 * resumption, keeps the value in result and re-enters hasHistoryFor with null and this frame.
 * Apart from label and result it carries no state.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code GameHistoryRepository.hasHistoryFor}. */
public final class ResolveContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ResolveContinuation(GameHistoryRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final GameHistoryRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return repository.hasHistoryFor(null, this);
    }
}
