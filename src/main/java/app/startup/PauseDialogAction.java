package app.startup;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import cd.b_2;
import app.util.w_2;
import ud.l_2;
import vd.k_2;

public final class PauseDialogAction extends k_2 implements l_2 {
    public final int mode;
    public final ComponentActivity target;

    public PauseDialogAction(ComponentActivity activity, int i) {
        super(1);
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        w_2 unit = w_2.a;
        int i = this.mode;
        Activity activity = this.target;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                View root = ((PauseDialogHost) activity).getPauseBinding().rootView;
                b_2.C(root, "pauseDialog.root");
                b_2.C(bool, "it");
                // true shows the dialog root (VISIBLE) and false removes it from layout (GONE). A
                // null Boolean throws on unboxing.
                root.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            default:
                b_2.D((w_2) obj, "it");
                // Any mode other than 0 closes the activity as soon as the event arrives.
                activity.finish();
                return unit;
        }
    }
}
