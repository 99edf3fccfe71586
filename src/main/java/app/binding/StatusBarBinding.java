/*
 * Holds a LinearLayout bar and its label TextView. The caller finds both views; the constructor
 * only assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class StatusBarBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    public StatusBarBinding(@NonNull LinearLayout root, @NonNull TextView label, int variant) {
        // getRoot() and the root field return the same LinearLayout instance.
        this.layoutRoot = root;
        this.root = root;
        this.label = label;
    }

}
