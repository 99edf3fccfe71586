/*
 * Completes a continuation with a failure, or reschedules a token refresh, depending on kind.
 * Kinds 0 to 5 run the same steps: the exception goes to cd.b_2.D, is wrapped by q7.n0_2.q, and
 * the wrapped failure is passed to the target continuation's d. Any other kind treats target as an
 * androidx.appcompat.widget.j_2 whose field c holds a v5.d_2 schedule; for n5.j_2 exceptions it
 * grows the retry delay in b, stores the due time in a and posts e on d.
 */
package app.achievements;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {

    public final int kind;
    /**
     * For kinds 0 to 5 this must be both a de.g_2 and a de.h_2, or the casts in onFailure throw
     * ClassCastException.
     */
    public final Object target;

    public FailureHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0:
                cd.b_2.D(exception, "exception");
                de.g_2 cancellableContinuation = (de.g_2) target;
                jd.h_2 failure = q7.n0_2.q(exception);
                ((de.h_2) cancellableContinuation).d(failure);

                break;
            case 1:
                cd.b_2.D(exception, "exception");
                de.g_2 cancellableContinuation2 = (de.g_2) target;
                jd.h_2 failure2 = q7.n0_2.q(exception);
                ((de.h_2) cancellableContinuation2).d(failure2);

                break;
            case 2:
                cd.b_2.D(exception, "exception");
                de.g_2 cancellableContinuation3 = (de.g_2) target;
                jd.h_2 failure3 = q7.n0_2.q(exception);
                ((de.h_2) cancellableContinuation3).d(failure3);

                break;
            case 3:
                cd.b_2.D(exception, "exception");
                de.g_2 cancellableContinuation4 = (de.g_2) target;
                jd.h_2 failure4 = q7.n0_2.q(exception);
                ((de.h_2) cancellableContinuation4).d(failure4);

                break;
            case 4:
                cd.b_2.D(exception, "exception");
                de.g_2 cancellableContinuation5 = (de.g_2) target;
                jd.h_2 failure5 = q7.n0_2.q(exception);
                ((de.h_2) cancellableContinuation5).d(failure5);

                break;
            case 5:
                cd.b_2.D(exception, "exception");
                de.g_2 cancellableContinuation6 = (de.g_2) target;
                jd.h_2 failure6 = q7.n0_2.q(exception);
                ((de.h_2) cancellableContinuation6).d(failure6);

                break;
            default:
                // Any other exception type falls through to the break below and changes nothing.
                if (exception instanceof n5.j_2) {
                    v5.d_2.f.v("Failure to refresh token; scheduling refresh after failure", new Object[0]);
                    v5.d_2 refreshSchedule = (v5.d_2) ((androidx.appcompat.widget.j_2) target).c;
                    // The delay is read through an int cast, so only its low 32 bits take part in
                    // the comparisons.
                    long currentDelay = (long) ((int) refreshSchedule.b);
                    long seconds60 = 60;
                    long seconds120 = 120;
                    long seconds480 = 480;
                    long seconds240 = 240;
                    long seconds960 = 960;
                    // the delay doubles up to 960 seconds and otherwise falls back to 30
                    if (currentDelay == seconds480 || currentDelay == seconds240 || currentDelay == seconds120 || currentDelay == seconds60 || currentDelay == 30) {
                        // Doubling by addition walks 30, 60, 120, 240, 480 and ends at 960.
                        refreshSchedule.b = (refreshSchedule.b + refreshSchedule.b);
                    } else if (currentDelay == seconds960) {
                        // Once the delay is 960 it stays 960 on every later failure.
                        refreshSchedule.b = seconds960;
                    } else {
                        // Any value not in the sequence, such as 0 or 45, restarts it at 30
                        // seconds.
                        refreshSchedule.b = 30;
                    }
                    long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
                    long delayMillis = refreshSchedule.b * 1000;
                    // a becomes the absolute due time in milliseconds; with b at 240 it is now
                    // plus 240000.
                    refreshSchedule.a = currentTimeMillis + delayMillis;
                    v5.d_2.f.v(ad.n1_2.i("Scheduling refresh for ", refreshSchedule.a), new Object[0]);
                    // Posts e on d with the same delayMillis used for a, so the logged time and
                    // the posted delay agree.
                    refreshSchedule.d.postDelayed(refreshSchedule.e, delayMillis);
                    break;
                }
                break;
        }
    }

}
