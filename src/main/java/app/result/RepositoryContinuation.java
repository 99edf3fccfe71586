package app.result;

import java.util.List;

public final class RepositoryContinuation extends pd.c_2 {
    public AssistantMessages cachedRepository;
    public GameResult cachedResult;
    public List cachedItems;
    public Object suspendResult;
    public int labelBits;
    public final AssistantMessages repository;

    public RepositoryContinuation(AssistantMessages repository, nd.d_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object h(Object result) {
        this.suspendResult = result;
        // The sign bit is set on each resume before calling back in. obviViaMessage gets its
        // state from this object, not from the two nulls.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.obviViaMessage(null, null, this);
    }
}
