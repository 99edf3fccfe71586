package app.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding implements b2.a_2 {
    public final AppCompatImageButton gameImageButton;
    public final RecyclerView middleListView;

    /**
     * layoutType and the root are ignored. The RecyclerView passed as gameView is stored as
     * middleListView.
     */
    public ListItemBinding(ConstraintLayout rootView, AppCompatImageButton gameImageButton, RecyclerView gameView, int layoutType) {
        this.gameImageButton = gameImageButton;
        this.middleListView = gameView;
    }
}
