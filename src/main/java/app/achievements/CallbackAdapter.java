/*
 * Hands one incoming value to a callback, and kind decides how the value becomes the callback's
 * argument. Kind 0 reads the uploadedAt timestamp from a Firestore document snapshot and turns it
 * into a Date. Kinds 1 to 3 go through signalUnit, kind 4 passes a byte array, and any other kind
 * passes obj cast to l7.a0_2. Each branch of invoke that does not throw returns jd.w_2.a.
 */
package app.achievements;

import com.google.firestore.v1.Value;

import java.util.Date;

public final class CallbackAdapter extends vd.k_2 implements ud.l_2 {
    /**
     * Set once in the constructor; it selects the branch that invoke and signalUnit run.
     */
    public final int kind;
    public final de.g_2 callback;

    public CallbackAdapter(de.h_2 callback, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                q6.h_2 documentSnapshot = (q6.h_2) obj;
                Date date = null;
                // A null snapshot gives the callback null instead of an exception.
                if (documentSnapshot == null) {
                    ((de.h_2) callback).d(null);
                } else {
                    q6.g_2 behavior = q6.g_2.NONE;
                    ad.k_2.g(!q6.k_2.b.matcher("uploadedAt").find(),
                            "Use FieldPath.of() for field names containing '~*/[]'.");
                    q6.k_2 fieldPath;
                    try {
                        // Splitting with limit -1 keeps empty trailing pieces; "uploadedAt" has no
                        // dot, so the path has a single segment.
                        fieldPath = q6.k_2.a("uploadedAt".split("\\.", -1));
                    } catch (IllegalArgumentException e) {
                        throw new IllegalArgumentException("Invalid field path (uploadedAt). Paths must not be empty, begin with '.', end with '.', or contain '..'");
                    }
                    v6.g_2 document = documentSnapshot.c;
                    Value value;
                    Object fieldValue;
                    // A missing document and an absent field both leave fieldValue null, which
                    // ends as a null Date.
                    if (document != null && (value = ((v6.m_2) document).c(fieldPath.a)) != null) {
                        fieldValue = new m2.l_2(documentSnapshot.a, behavior).d(value);
                    } else {
                        fieldValue = null;
                    }
                    Object timestampValue;
                    if (fieldValue == null) {
                        timestampValue = null;
                    } else {
                        // A field that is present but of another type throws here and never
                        // reaches the callback.
                        if (!n5.m_2.class.isInstance(fieldValue)) {
                            throw new RuntimeException("Field 'uploadedAt' is not a ".concat(n5.m_2.class.getName()));
                        }
                        timestampValue = n5.m_2.class.cast(fieldValue);
                    }
                    // Example: 2 seconds and 750,000,000 nanoseconds give 2750 ms; the nanosecond
                    // division is integer division, so 999,999 nanoseconds add 0 ms.
                    n5.m_2 timestamp = (n5.m_2) timestampValue;
                    // seconds and nanoseconds to milliseconds
                    Date date2 = timestamp != null ? new Date(timestamp.a * 1000L + timestamp.b / 1000000) : date;
                    ((de.h_2) callback).d(date2);
                }
                return jd.w_2.a;
            case 1:
                // Kinds 1, 2 and 3 all finish through signalUnit.
                signalUnit();
                return jd.w_2.a;
            case 2:
                signalUnit();
                return jd.w_2.a;
            case 3:
                signalUnit();
                return jd.w_2.a;
            case 4:
                // The same array reference obj carried is handed to the callback.
                byte[] bArr = (byte[]) obj;
                ((de.h_2) callback).d(bArr);
                return jd.w_2.a;
            default:
                // Every kind above 4, and any negative kind, lands here and needs obj to be an
                // l7.a0_2, or the cast throws ClassCastException.
                l7.a0_2 taskSnapshot = (l7.a0_2) obj;
                ((de.h_2) callback).d(taskSnapshot);
                return jd.w_2.a;
        }
    }

    /**
     * All three branches make the same call, so for every kind the callback receives jd.w_2.a.
     */
    public final void signalUnit() {
        jd.w_2 unit = jd.w_2.a;
        switch (kind) {
            case 1:
                ((de.h_2) callback).d(unit);
                break;
            case 2:
                ((de.h_2) callback).d(unit);
                break;
            default:
                ((de.h_2) callback).d(unit);
        }
    }
}
