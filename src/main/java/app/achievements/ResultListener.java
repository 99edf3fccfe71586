/*
 * Passes the value of a successful Play services Task to a Kotlin function: onSuccess forwards the
 * result object unchanged to callback.invoke and discards whatever it returns. The callback
 * arrives as a CallbackAdapter but is kept as a plain Function1.
 */
package app.achievements;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultListener implements OnSuccessListener {
    // Call-site id; every case behaves the same.
    public final int classId;
    public final Function1 callback;

    public ResultListener(int i, CallbackAdapter callbackAdapter) {
        this.classId = i;
        this.callback = callbackAdapter;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.classId) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
