package app.achievements;

/** Continuation attached to {@code GameHistoryRepository.hasHistoryFor}. */
public final class ResolveContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public ResolveContinuation(GameHistoryRepository repository, nd.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    public final GameHistoryRepository repository;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits keep the step to resume from.
        this.label |= Integer.MIN_VALUE;
        // Null replaces the original argument, so later steps can rely only on state held here.
        return repository.hasHistoryFor(null, this);
    }
}
