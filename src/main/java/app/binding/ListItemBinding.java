/*
 * Binds a ConstraintLayout that holds an image button and a RecyclerView, exposing both as final
 * fields and the root through getRoot.
 */
package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public final AppCompatImageButton gameImageButton;
    public final RecyclerView middleListView;

    public ListItemBinding(ConstraintLayout rootView, AppCompatImageButton gameImageButton, RecyclerView gameView, int layoutType) {
        this.layoutRoot = rootView;
        this.gameImageButton = gameImageButton;
        // The gameView argument is the RecyclerView and is kept as middleListView.
        this.middleListView = gameView;
    }
}
