/*
 * Turns cancellation of a Play services Task into cancellation of a suspended coroutine. The
 * listener is built around the coroutine's continuation, and onCanceled cancels it, so the waiting
 * caller resumes with a CancellationException instead of a result.
 */
package app.achievements;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.google.android.gms.tasks.OnCanceledListener;

public final class CancelListener implements OnCanceledListener {
    // Call-site id; every case behaves the same.
    public final int classId;
    public final CancellableContinuation continuation;

    public CancelListener(CancellableContinuationImpl cancellableContinuationImpl, int i) {
        this.classId = i;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onCanceled() {
        switch (this.classId) {
            case 0:
                // A null cause cancels without a specific Throwable. If the continuation has
                // already resumed or been cancelled, cancel returns false, which is ignored here,
                // so a late callback changes nothing.
                this.continuation.cancel(null);
                return;
            case 1:
                this.continuation.cancel(null);
                return;
            case 2:
                this.continuation.cancel(null);
                return;
            case 3:
                this.continuation.cancel(null);
                return;
            case 4:
                this.continuation.cancel(null);
                return;
            default:
                this.continuation.cancel(null);
                return;
        }
    }
}
