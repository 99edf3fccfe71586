/*
 * Binds two screens with ConstraintLayout roots onto one set of final fields, typed loosely enough
 * (ViewGroup, View, Object) to take either screen's views. The first constructor, for the dual
 * task memory card, also copies its views into non-final fields with descriptive names, and
 * getNoButton and getYesButton read two of those. After the second constructor those named fields
 * stay null, so both getters return null.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.RadarChart;

import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import info.velreto.braintraining.ui.common.view.TimeGauge;

public final class DashboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * gameView is a CardView from the first constructor and a ConstraintLayout from the second;
     * both are ViewGroups.
     */
    public final ViewGroup gameView;
    public final FrameLayout frameView;
    public final AppCompatImageView gameBinding;
    public final TextView responseText;
    public final TextView rootBinding2;
    public final TextView headerBinding;
    public final TextView rootBinding;
    public final AppCompatButton middleView2;
    public final View responseBinding;
    public final TextView headerText;
    public final TextView responseText2;
    public final TextView startButton;
    /**
     * headerView holds a TimeGauge from the first constructor and a ViewBinding from the second,
     * and middleView3 holds a TimeGauge or a CalendarBinding, hence the Object type.
     */
    public final Object headerView;
    public final Object middleView3;
    public final View responseButton;
    public final View gameView2;
    /**
     * responseView holds an AppCompatButton from the first constructor or a RadarChart from the
     * second.
     */
    public final View responseView;
    public final ImageView actionBinding;
    /** The dual task memory card's views (dual_task_memory), by their use in PellaZoMemoryView. */
    public View cardView, gaugeOne, gaugeTwo, dividerOne, dividerThree, iconImage, markView;
    public AppCompatButton submitButton;
    public TextView labelText, scoreText, timeText, levelText, hintText, streakText, bonusText;
    public ImageView iconView;

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fills the final fields from the arguments in order, then sets the named fields. The three
     * TimeGauges end up in gaugeOne, dividerOne and gaugeTwo.
     */
    public DashboardBinding(ConstraintLayout rootView, CardView gameView, FrameLayout frameView,
                             AppCompatImageView headerView, TextView middleView, TextView responseView,
                             TextView gameView2, TextView startButton, AppCompatButton middleView2,
                             AppCompatImageView headerView2, TextView bottomView, TextView bottomView2,
                             TextView rootBinding, TimeGauge middleView3, TimeGauge headerButton,
                             TimeGauge startButton2, FrameLayout frameView2, AppCompatButton frameView3,
                             AppCompatImageView bottomView3) {
        this.rootView = rootView;
        this.gameView = gameView;
        this.frameView = frameView;
        this.gameBinding = headerView;
        this.responseText = middleView;
        this.rootBinding2 = responseView;
        this.headerBinding = gameView2;
        this.rootBinding = startButton;
        this.middleView2 = middleView2;
        this.responseBinding = headerView2;
        this.headerText = bottomView;
        this.responseText2 = bottomView2;
        this.startButton = rootBinding;
        this.headerView = middleView3;
        this.middleView3 = headerButton;
        this.responseButton = startButton2;
        this.gameView2 = frameView2;
        this.responseView = frameView3;
        this.actionBinding = bottomView3;
        // Each named field repeats an object already stored above, so either name reaches the same
        // view: for example, submitButton is middleView2 and dividerThree is responseView.
        cardView = gameView; iconView = headerView; scoreText = middleView; timeText = responseView;
        levelText = gameView2; labelText = startButton; submitButton = middleView2; markView = headerView2;
        hintText = bottomView; streakText = bottomView2; bonusText = rootBinding; gaugeOne = middleView3;
        dividerOne = headerButton; gaugeTwo = startButton2; dividerThree = frameView3; iconImage = bottomView3;
    }

    /**
     * Leaves all the named fields null. Its views, such as the RadarChart kept in responseView and
     * the ImageButton kept in actionBinding, are reachable only through the general fields.
     */
    public DashboardBinding(ConstraintLayout rootView, ViewBinding gameView, AppCompatImageView frameView,
                             CalendarBinding gameView2, ConstraintLayout middleView, TextView headerView,
                             ConstraintLayout middleView2, FrameLayout frameView2, LogoTypeJpTextView gameView3,
                             TextView gameTextView, TextView frameView3, RadarChart gameView4,
                             TextView responseView, TextView headerText, TextView responseText,
                             ImageButton gameImageButton, AppCompatButton frameView4, TextView frameView5,
                             TextView headerText2) {
        this.rootView = rootView;
        this.headerView = gameView;
        this.gameBinding = frameView;
        this.middleView3 = gameView2;
        this.gameView = middleView;
        this.responseText = headerView;
        this.responseBinding = middleView2;
        this.frameView = frameView2;
        this.gameView2 = gameView3;
        this.rootBinding2 = gameTextView;
        this.headerBinding = frameView3;
        this.responseView = gameView4;
        this.rootBinding = responseView;
        this.headerText = headerText;
        this.responseText2 = responseText;
        this.actionBinding = gameImageButton;
        this.middleView2 = frameView4;
        this.startButton = frameView5;
        this.responseButton = headerText2;
    }

    /** The memory card's NO button (dual_task_memory: submitButton). */
    public final AppCompatButton getNoButton() {
        // Returns the first constructor's middleView2 argument, or null after the second
        // constructor.
        return this.submitButton;
    }

    /** The memory card's YES button (dual_task_memory: dividerThree). */
    public final AppCompatButton getYesButton() {
        // dividerThree holds the first constructor's frameView3, an AppCompatButton, so the cast
        // succeeds. After the second constructor the field is null, and null is returned without
        // an exception.
        return (AppCompatButton) this.dividerThree;
    }
}
