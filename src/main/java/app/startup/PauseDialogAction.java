/*
 * One-argument Kotlin function bound to an activity. Mode 0 shows or hides the pause dialog from a
 * Boolean, and any other mode finishes the activity when it is given Unit. Both modes return Unit.
 */
package app.startup;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PauseDialogAction extends Lambda implements Function1 {
    public final int mode;
    public final ComponentActivity target;

    public PauseDialogAction(ComponentActivity activity, int i) {
        super(1);
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Activity activity = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                View root = ((PauseDialogHost) activity).getPauseBinding().rootView;
                Intrinsics.checkNotNullExpressionValue(root, "pauseDialog.root");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the root (View.VISIBLE) and false removes it from layout (View.GONE);
                // a null Boolean throws at the check above.
                root.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            default:
                // A non-Unit argument fails the cast with ClassCastException.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                activity.finish();
                return unit;
        }
    }
}
