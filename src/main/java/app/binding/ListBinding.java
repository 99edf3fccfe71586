/*
 * Binds a list screen made of a ConstraintLayout root, a title TextView and a RecyclerView. The
 * two constructors fill the same fields and differ only in argument order, so a caller can pass
 * the RecyclerView and the TextView in either order.
 */
package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public final TextView headerText;
    public final RecyclerView middleListView;

    public ListBinding(ConstraintLayout rootView, TextView headerText, RecyclerView middleListView) {
        this.layoutRoot = rootView;
        this.headerText = headerText;
        this.middleListView = middleListView;
    }

    public ListBinding(ConstraintLayout rootView, RecyclerView middleListView, TextView headerText) {
        this.layoutRoot = rootView;
        this.middleListView = middleListView;
        this.headerText = headerText;
    }
}
