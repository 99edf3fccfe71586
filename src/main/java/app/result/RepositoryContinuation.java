package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class RepositoryContinuation extends ContinuationImpl {
    public AssistantMessages cachedRepository;
    public GameResult cachedResult;
    public List cachedItems;
    public Object suspendResult;
    public int labelBits;
    public final AssistantMessages repository;

    public RepositoryContinuation(AssistantMessages repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        // The sign bit is set on each resume before calling back in. obviViaMessage gets its
        // state from this object, not from the two nulls.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.obviViaMessage(null, null, this);
    }
}
