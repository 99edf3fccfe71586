/*
 * Carries a dialog's thirteen views as public final fields that the constructor sets once, in
 * parameter order, so they cannot be replaced later. Nothing here looks a view up or checks it:
 * whatever is passed, null included, is stored, and getRoot returns rootView.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the top screen's game history dialog (layout top_game_history_dialog), built by
 * TopActivity from the views it looks up.
 */
public final class GameHistoryDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton closeButton;
    public final AppCompatButton obviViaAdButton;
    public final TextView obviViaLevel;
    public final ConstraintLayout obviViaLevelWrapper;
    public final AppCompatButton obviViaTryButton;
    public final TextView date;
    public final ConstraintLayout dialog;
    /**
     * The class keeps no paging or date state of its own; previousButton, nextButton and date are
     * only the views.
     */
    public final ImageButton nextButton;
    public final TextView noData;
    public final ImageButton previousButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rewardedAdWrapper;

    /**
     * Several parameters share a type (four ConstraintLayouts, three AppCompatButtons, three
     * TextViews, two ImageButtons), so passing two of one type in the wrong order compiles and
     * binds the wrong view.
     */
    public GameHistoryDialogBinding(ConstraintLayout rootView, AppCompatButton closeButton,
            AppCompatButton obviViaAdButton, TextView obviViaLevel, ConstraintLayout obviViaLevelWrapper,
            AppCompatButton obviViaTryButton, TextView date, ConstraintLayout dialog, ImageButton nextButton,
            TextView noData, ImageButton previousButton, RecyclerView recyclerView,
            ConstraintLayout rewardedAdWrapper) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.obviViaAdButton = obviViaAdButton;
        this.obviViaLevel = obviViaLevel;
        this.obviViaLevelWrapper = obviViaLevelWrapper;
        this.obviViaTryButton = obviViaTryButton;
        this.date = date;
        this.dialog = dialog;
        this.nextButton = nextButton;
        this.noData = noData;
        this.previousButton = previousButton;
        this.recyclerView = recyclerView;
        this.rewardedAdWrapper = rewardedAdWrapper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
