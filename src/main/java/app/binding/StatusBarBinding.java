package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import b2.a_2;

public final class StatusBarBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    /**
     * variant is not kept, so all instances look alike to callers.
     */
    public StatusBarBinding(@NonNull LinearLayout root, @NonNull TextView label, int variant) {
        this.root = root;
        this.label = label;
    }

}
