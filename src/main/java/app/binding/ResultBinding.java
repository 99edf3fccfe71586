/*
 * Binds four different screens with ConstraintLayout roots onto one shared set of final fields
 * typed View or Object, and each constructor places its own views in them. The daily training
 * constructor also sets non-final fields that name its views. The seek-words constructor sets
 * rootLayout and thirdView, which getWrapper reads. These named fields stay null when a different
 * constructor built the binding.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView;

public final class ResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View gameView;
    public final View rootBinding;
    public final View responseText;
    /**
     * startButton holds an AppCompatButton, a CountDownView or an AppCompatImageButton, depending
     * on the constructor, and is null for seek-words.
     */
    public final View startButton;
    public final View responseButton2;
    public final Object actionBinding;
    public final View middleView;
    /**
     * gameView2 is a CalendarBinding from the first constructor, an AppCompatImageView from the
     * second and a TextView from the third. headerBinding likewise holds a CalendarBinding, a
     * ViewBinding or a RecyclerView.
     */
    public final Object gameView2;
    public final View middleView3;
    public final Object headerBinding;
    public final Object responseView;
    public final AppCompatButton responseButton;
    public final View middleView2;
    public final View rootBinding2;
    public final Object gameBinding;
    /**
     * The daily training screen's views under their own names (set by the third constructor only;
     * null for the other layouts).
     */
    public View calendarBinding;
    public View changeGamesButton;
    public View alreadyCompletedMessage;
    public View sudokuLink;
    public View space;
    public View adBannerWrapper;

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The argument names do not match the fields: the AdView goes to gameView, the first
     * CalendarBinding to gameView2 and the second to headerBinding.
     */
    public ResultBinding(ConstraintLayout rootView, AppCompatButton responseButton, AdView adView,
                          AppCompatTextView responseText, ConstraintLayout middleView, ViewBinding actionBinding,
                          CalendarBinding calendarBinding, ConstraintLayout bottomLayout, AppCompatButton headerButton,
                          TextView headerText, ViewBinding footerBinding, AppCompatButton startButton,
                          AppCompatButton middleButton, CalendarBinding gameBinding, AppCompatButton gameButton,
                          View responseView) {
        this.rootView = rootView;
        this.responseButton = responseButton;
        this.gameView = adView;
        this.responseText = responseText;
        this.middleView = middleView;
        this.actionBinding = actionBinding;
        this.gameView2 = calendarBinding;
        this.middleView2 = bottomLayout;
        this.middleView3 = headerButton;
        this.rootBinding = headerText;
        this.gameBinding = footerBinding;
        this.startButton = startButton;
        this.responseButton2 = middleButton;
        this.headerBinding = gameBinding;
        this.rootBinding2 = gameButton;
        this.responseView = responseView;
    }

    /**
     * The eight AppCompatImageViews fill middleView, middleView2, gameView, rootBinding,
     * responseText, actionBinding, gameView2 and middleView3. The CountDownView ends up in
     * startButton and the GameEndView in responseButton2.
     */
    public ResultBinding(ConstraintLayout rootView, AppCompatImageView headerView, AppCompatImageView gameView,
                          AppCompatImageView frameView, AppCompatImageView gameView2, AppCompatImageView footerView,
                          AppCompatImageView adView, AppCompatImageView headerView2, AppCompatImageView gameView3,
                          ViewBinding gameViewModel, CountDownView statsView, GameEndView adHandler,
                          ViewBinding gameSession, AppCompatButton startButton, ViewBinding actionBinding,
                          FrameLayout frameView2) {
        this.rootView = rootView;
        this.middleView = headerView;
        this.middleView2 = gameView;
        this.gameView = frameView;
        this.rootBinding = gameView2;
        this.responseText = footerView;
        this.actionBinding = adView;
        this.gameView2 = headerView2;
        this.middleView3 = gameView3;
        this.gameBinding = gameViewModel;
        this.startButton = statsView;
        this.responseButton2 = adHandler;
        this.headerBinding = gameSession;
        this.responseButton = startButton;
        this.responseView = actionBinding;
        this.rootBinding2 = frameView2;
    }

    public ResultBinding(ConstraintLayout rootView, RelativeLayout adView, TextView adHandler,
                          TextView gameSession, AppCompatImageButton startButton, Button headerText,
                          TextView middleText, ConstraintLayout bottomLayout2, TextView responseView,
                          TextView gameView, RecyclerView gameListView,
                          View responseView2, AppCompatButton footerView, ConstraintLayout bottomLayout,
                          GameListGameImageRadiusImageView gameImageView, TextView adView2) {
        this.rootView = rootView;
        this.gameView = adView;
        this.rootBinding = adHandler;
        this.responseText = gameSession;
        this.startButton = startButton;
        this.responseButton2 = headerText;
        this.actionBinding = middleText;
        this.middleView = bottomLayout2;
        this.gameView2 = responseView;
        this.middleView3 = gameView;
        this.headerBinding = gameListView;
        this.responseView = responseView2;
        this.responseButton = footerView;
        this.middleView2 = bottomLayout;
        this.rootBinding2 = gameImageView;
        this.gameBinding = adView2;
        // The named fields repeat objects already stored above: adBannerWrapper is gameView,
        // alreadyCompletedMessage is rootBinding, calendarBinding is responseText (a TextView
        // here), changeGamesButton is responseButton2, space is responseView and sudokuLink is
        // middleView2.
        this.adBannerWrapper = adView;
        this.alreadyCompletedMessage = adHandler;
        this.calendarBinding = gameSession;
        this.changeGamesButton = headerText;
        this.space = responseView2;
        this.sudokuLink = bottomLayout;
    }

    /** The seek-words screen's views (set by its constructor only; null for the other layouts). */
    public ConstraintLayout rootLayout;
    /** The seek-words board (a FrameLayout): the blocks, the target words and the finger guide. */
    public Object thirdView;

    /** The seek-words board under the name its coroutines read. */
    public final FrameLayout getWrapper() {
        // A binding from any other constructor has thirdView null, and casting null succeeds, so
        // this returns null instead of throwing.
        return (FrameLayout) thirdView;
    }

    /** The seek-words screen (activity_seek_words): its root and its board; the other fields stay null. */
    public ResultBinding(ConstraintLayout rootView, FrameLayout wrapper) {
        this.rootView = rootView;
        // rootLayout repeats rootView.
        this.rootLayout = rootView;
        this.thirdView = wrapper;
        // Every final field must be assigned once in this constructor too, so each one the
        // seek-words screen has no view for is set to null. Leaving one out would stop the class
        // compiling.
        this.gameView = null;
        this.rootBinding = null;
        this.responseText = null;
        this.startButton = null;
        this.responseButton2 = null;
        this.actionBinding = null;
        this.middleView = null;
        this.gameView2 = null;
        this.middleView3 = null;
        this.headerBinding = null;
        this.responseView = null;
        this.responseButton = null;
        this.middleView2 = null;
        this.rootBinding2 = null;
        this.gameBinding = null;
    }
}
