package app.matrix;

public final class IContinuation extends pd.c_2 {
    public Object value;
    public int flags;
    public ElapsedTimer result;
    public final ElapsedTimer owner;

    public IContinuation(ElapsedTimer ed, nd.d_2 completion) {
        super(completion);
        owner = ed;
    }

    @Override
    public final Object h(Object result) {
        this.value = result;
        // The value and the sign bit of flags are set before this same frame re-enters
        // owner.suspendFrame.
        this.flags |= Integer.MIN_VALUE;
        return owner.suspendFrame(this);
    }
}
