package app.achievements;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Kinds 0 to 5 all resume the target continuation with the exception wrapped as a failure. Any
 * other kind treats the target as a refresh holder and reschedules only on n5.j_2 exceptions;
 * other exceptions are ignored.
 */
public final class FailureHandler implements OnFailureListener {

    public final int kind;
    public final Object target;

    public FailureHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(exception, "exception");
                CancellableContinuation cancellableContinuation = (CancellableContinuation) target;
                Object failure = ResultKt.createFailure(exception);
                ((CancellableContinuationImpl) cancellableContinuation).resumeWith(failure);

                break;
            case 1:
                Intrinsics.checkNotNullParameter(exception, "exception");
                CancellableContinuation cancellableContinuation2 = (CancellableContinuation) target;
                Object failure2 = ResultKt.createFailure(exception);
                ((CancellableContinuationImpl) cancellableContinuation2).resumeWith(failure2);

                break;
            case 2:
                Intrinsics.checkNotNullParameter(exception, "exception");
                CancellableContinuation cancellableContinuation3 = (CancellableContinuation) target;
                Object failure3 = ResultKt.createFailure(exception);
                ((CancellableContinuationImpl) cancellableContinuation3).resumeWith(failure3);

                break;
            case 3:
                Intrinsics.checkNotNullParameter(exception, "exception");
                CancellableContinuation cancellableContinuation4 = (CancellableContinuation) target;
                Object failure4 = ResultKt.createFailure(exception);
                ((CancellableContinuationImpl) cancellableContinuation4).resumeWith(failure4);

                break;
            case 4:
                Intrinsics.checkNotNullParameter(exception, "exception");
                CancellableContinuation cancellableContinuation5 = (CancellableContinuation) target;
                Object failure5 = ResultKt.createFailure(exception);
                ((CancellableContinuationImpl) cancellableContinuation5).resumeWith(failure5);

                break;
            case 5:
                Intrinsics.checkNotNullParameter(exception, "exception");
                CancellableContinuation cancellableContinuation6 = (CancellableContinuation) target;
                Object failure6 = ResultKt.createFailure(exception);
                ((CancellableContinuationImpl) cancellableContinuation6).resumeWith(failure6);

                break;
            default:
                if (exception instanceof n5.j_2) {
                    v5.d_2.f.v("Failure to refresh token; scheduling refresh after failure", new Object[0]);
                    v5.d_2 refreshSchedule = (v5.d_2) ((androidx.appcompat.widget.j_2) target).c;
                    // The stored delay is in seconds; it is narrowed to int before it is compared.
                    long currentDelay = (long) ((int) refreshSchedule.b);
                    long seconds60 = 60;
                    long seconds120 = 120;
                    long seconds480 = 480;
                    long seconds240 = 240;
                    long seconds960 = 960;
                    // the delay doubles up to 960 seconds and otherwise falls back to 30
                    if (currentDelay == seconds480 || currentDelay == seconds240 || currentDelay == seconds120 || currentDelay == seconds60 || currentDelay == 30) {
                        refreshSchedule.b = (refreshSchedule.b + refreshSchedule.b);
                    } else if (currentDelay == seconds960) {
                        refreshSchedule.b = seconds960;
                    } else {
                        refreshSchedule.b = 30;
                    }
                    long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
                    long delayMillis = refreshSchedule.b * 1000;
                    // The absolute due time is kept in milliseconds. For example, a 30 s delay
                    // sets it to now plus 30,000.
                    refreshSchedule.a = currentTimeMillis + delayMillis;
                    v5.d_2.f.v(ad.n1_2.i("Scheduling refresh for ", refreshSchedule.a), new Object[0]);
                    // The posted delay is relative, while the stored due time is absolute. Both
                    // come from the same delayMillis.
                    refreshSchedule.d.postDelayed(refreshSchedule.e, delayMillis);
                    break;
                }
                break;
        }
    }

}
