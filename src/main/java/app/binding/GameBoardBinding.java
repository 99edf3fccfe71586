/*
 * Binds a game board layout with a ConstraintLayout root, which is kept privately for getRoot, and
 * twelve public final fields that the single constructor fills once. Several arguments land in
 * fields with different names, so callers should go by the field name, not the parameter name.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;

public final class GameBoardBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public final FrameLayout gameFrameView;
    public final AppCompatImageView gameImageView;
    public final View headerView;
    public final View middleView;
    public final CountDownView bottomView;
    public final FrameLayout gameView;
    public final GameEndView gameEndView;
    public final ViewBinding middleBinding;
    public final ConstraintLayout headerBinding;
    public final ProgressBar gameView2;
    public final ViewBinding headerBinding2;
    public final TextView responseText;

    public GameBoardBinding(ConstraintLayout frameRoot, FrameLayout gameFrameView, AppCompatImageView gameImageView,
                             View headerView, View middleView, CountDownView bottomView,
                             FrameLayout frameView, GameEndView headerButton, ViewBinding gameViewModel,
                             ConstraintLayout bottomLayout, ProgressBar headerView2, ViewBinding actionBinding,
                             TextView layoutType) {
        this.layoutRoot = frameRoot;
        this.gameFrameView = gameFrameView;
        this.gameImageView = gameImageView;
        this.headerView = headerView;
        this.middleView = middleView;
        this.bottomView = bottomView;
        // The renames run through this part: the frameView argument goes to gameView,
        // gameViewModel to middleBinding, bottomLayout to headerBinding, the ProgressBar to
        // gameView2, and the TextView named layoutType to responseText.
        this.gameView = frameView;
        this.gameEndView = headerButton;
        this.middleBinding = gameViewModel;
        this.headerBinding = bottomLayout;
        this.gameView2 = headerView2;
        this.headerBinding2 = actionBinding;
        this.responseText = layoutType;
    }
}
