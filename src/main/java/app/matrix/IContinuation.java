/*
 * Continuation frame that carries an ElapsedTimer's suspendFrame call across a suspension point
 * and hands it back on resume.
 */
package app.matrix;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public ElapsedTimer result;
    public final ElapsedTimer owner;

    public IContinuation(ElapsedTimer ed, Continuation completion) {
        super(completion);
        owner = ed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Stores the resumed value and sets the sign bit of flags before re-entering
        // owner.suspendFrame with this same frame.
        this.flags |= Integer.MIN_VALUE;
        return owner.suspendFrame(this);
    }
}
