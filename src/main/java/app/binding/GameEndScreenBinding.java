/*
 * Gathers a game screen's views: control buttons, count-down, score text, frame, container and end
 * view. It also holds three nested bindings for its sub-layouts. The constructor takes every part
 * already built and only assigns final fields, so the sub-layouts must be bound first. getRoot()
 * returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpButton;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

public final class GameEndScreenBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final LogoTypeJpButton abortButton;

    @NonNull
    public final LogoTypeJpButton pauseButton;

    @NonNull
    public final LogoTypeJpButton resumeButton;

    @NonNull
    public final LogoTypeJpButton startButton;

    @NonNull
    public final ItemBinding scoreBoard;

    @NonNull
    public final CountDownView countDown;

    @NonNull
    public final LogoTypeJpTextView scoreText;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final GameEndView gameEnd;

    /**
     * Which getters of this nested binding work depends on its variant: getRootView() for a
     * ConstraintLayout root, getFrameRoot() for the FrameLayout one.
     */
    @NonNull
    public final CalendarItemBinding calendarItem;

    /**
     * Nested pause dialog binding; its getRootView() returns the field it stored as rootView.
     */
    @NonNull
    public final PauseDialogBinding pauseDialog;

    public GameEndScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull LogoTypeJpButton abortButton, @NonNull LogoTypeJpButton pauseButton,
            @NonNull LogoTypeJpButton resumeButton, @NonNull LogoTypeJpButton startButton,
            @NonNull ItemBinding scoreBoard, @NonNull CountDownView countDown,
            @NonNull LogoTypeJpTextView scoreText, @NonNull FrameLayout frame,
            @NonNull ConstraintLayout container, @NonNull GameEndView gameEnd,
            @NonNull CalendarItemBinding calendarItem, @NonNull PauseDialogBinding pauseDialog) {
        // Every field is final and set once, so swapping any sub-view means building a new
        // binding.
        this.layoutRoot = rootView;
        this.abortButton = abortButton;
        this.pauseButton = pauseButton;
        this.resumeButton = resumeButton;
        this.startButton = startButton;
        this.scoreBoard = scoreBoard;
        this.countDown = countDown;
        this.scoreText = scoreText;
        this.frame = frame;
        this.container = container;
        this.gameEnd = gameEnd;
        this.calendarItem = calendarItem;
        this.pauseDialog = pauseDialog;
    }

}
