package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import b2.a_2;

public final class ListRowBinding implements a_2 {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * variant is not kept; the three views are stored under their own names.
     */
    public ListRowBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull TextView label, int variant) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

}
