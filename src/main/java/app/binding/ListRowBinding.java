/*
 * Holds a row's LinearLayout root, its icon and its label. The caller finds the views and passes
 * them in; nothing here searches the view tree.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public ListRowBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull TextView label, int variant) {
        // getRoot() and the root field both yield the same LinearLayout.
        this.layoutRoot = root;
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

}
