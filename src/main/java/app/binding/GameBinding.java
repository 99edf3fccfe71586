/*
 * Binds six game layouts with ConstraintLayout roots onto one set of final fields, and each
 * constructor puts its own kinds of views in them. The first four constructors carry a
 * CountDownView, a GameEndView and ViewBindings; the last two carry only a few frames and texts
 * and null the rest. The non-final fields firstView, secondLayout, thirdView, fourthView and
 * fifthView repeat some of these views under screen-specific names. Only the count-cube,
 * find-the-difference and drag-number constructors set them.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpButton;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import info.velreto.braintraining.ui.games.zaldelor.view.ZaldeLorView;

public final class GameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View frameView;
    public final View middleView;
    /**
     * This is Object because the fourth constructor stores a ViewBinding here, while the others
     * store a view.
     */
    public final Object headerView;
    public final View middleView2;
    /**
     * statsBinding is a ViewBinding from the first three constructors, the bottom ConstraintLayout
     * from the fourth, and null from the last two. rootBinding is a ViewBinding from the first
     * three and a TextView from the fourth.
     */
    public final Object statsBinding;
    public final CountDownView countDownView;
    public final GameEndView gameEndView;
    public final Object rootBinding;
    public final View middleView3;
    public final ViewBinding actionBinding;
    /**
     * headerText can hold a Button, as the second constructor stores; Button extends TextView, so
     * the field type still fits.
     */
    public final TextView headerText;

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The argument names shift on the way in: gameViewModel goes to statsBinding, the statsBinding
     * argument to rootBinding, and gameView2 to headerView.
     */
    public GameBinding(ConstraintLayout rootView, ViewBinding gameViewModel, CountDownView gameView,
                        GameEndView gameEndView, ViewBinding statsBinding, FrameLayout frameView,
                        TextView headerText, ConstraintLayout middleView, ViewBinding actionBinding,
                        View gameView2, FrameLayout frameView2, ConstraintLayout bottomLayout) {
        this.rootView = rootView;
        this.statsBinding = gameViewModel;
        this.countDownView = gameView;
        this.gameEndView = gameEndView;
        this.rootBinding = statsBinding;
        this.frameView = frameView;
        this.headerText = headerText;
        this.middleView = middleView;
        this.actionBinding = actionBinding;
        this.headerView = gameView2;
        this.middleView2 = frameView2;
        this.middleView3 = bottomLayout;
    }

    /**
     * Keeps one Button in middleView3 and another in headerText. The four image and frame views
     * fill frameView, middleView, headerView and middleView2.
     */
    public GameBinding(ConstraintLayout rootView, ImageView headerView, FrameLayout middleView,
                        ImageView gameView, View gameView2, ViewBinding gameViewModel,
                        CountDownView countDownView, GameEndView gameEndView, ViewBinding statsBinding,
                        Button startButton, ViewBinding actionBinding, Button headerText) {
        this.rootView = rootView;
        this.frameView = headerView;
        this.middleView = middleView;
        this.headerView = gameView;
        this.middleView2 = gameView2;
        this.statsBinding = gameViewModel;
        this.countDownView = countDownView;
        this.gameEndView = gameEndView;
        this.rootBinding = statsBinding;
        this.middleView3 = startButton;
        this.actionBinding = actionBinding;
        this.headerText = headerText;
    }

    /**
     * The four buttons fill frameView, middleView, headerView and middleView2 in that order.
     * middleView3 holds the ZaldeLorView.
     */
    public GameBinding(ConstraintLayout rootView, LogoTypeJpButton headerButton, LogoTypeJpButton startButton,
                        LogoTypeJpButton responseButton, LogoTypeJpButton middleButton1, ViewBinding gameViewModel,
                        CountDownView gameView, ZaldeLorView gameCubeView, GameEndView gameEndView,
                        ViewBinding statsBinding, TextView headerText, ViewBinding actionBinding) {
        this.rootView = rootView;
        this.frameView = headerButton;
        this.middleView = startButton;
        this.headerView = responseButton;
        this.middleView2 = middleButton1;
        this.statsBinding = gameViewModel;
        this.countDownView = gameView;
        this.middleView3 = gameCubeView;
        this.gameEndView = gameEndView;
        this.rootBinding = statsBinding;
        this.headerText = headerText;
        this.actionBinding = actionBinding;
        // The names ZaldeLorStateHandler reads: the four answers and the cube view.
        this.firstView = headerButton;
        this.secondLayout = startButton;
        this.thirdView = responseButton;
        this.fourthView = middleButton1;
        this.fifthView = gameCubeView;
    }

    /**
     * The LogoTypeJpTextView named middleView goes to the middleView2 field, and the FrameLayout
     * named frameView goes to the middleView field.
     */
    public GameBinding(ConstraintLayout rootView, LogoTypeJpTextView headerTextView,
                        TextView statsBinding, CountDownView gameView, FrameLayout frameView,
                        GameEndView gameEndView, ViewBinding messageBinding,
                        LogoTypeJpTextView middleView, ConstraintLayout bottomLayout,
                        TextView headerText, TextView gameText, ViewBinding actionBinding) {
        this.rootView = rootView;
        this.frameView = headerTextView;
        this.headerText = statsBinding;
        this.countDownView = gameView;
        this.middleView = frameView;
        this.gameEndView = gameEndView;
        this.headerView = messageBinding;
        this.middleView2 = middleView;
        this.statsBinding = bottomLayout;
        this.middleView3 = headerText;
        this.rootBinding = gameText;
        this.actionBinding = actionBinding;
    }

    /** The find-the-difference screen's two icon areas (FindDiffAreaHandler); null for the other layouts. */
    public Object firstView;

    /**
     * fourthView names a different view per layout: the second icon area on the
     * find-the-difference screen, and the target number on the drag-number screen.
     */
    public Object fourthView;

    /** The count-cube screen's second and third answers and its cube view; null for the other layouts. */
    public Object secondLayout;

    public Object thirdView;

    /**
     * thirdView and fifthView are set only by the count-cube constructor, to its third answer
     * button and its ZaldeLorView.
     */
    public Object fifthView;

    /** The find-the-difference screen: its two icon areas and its header text (the round). */
    public GameBinding(ConstraintLayout rootView, FrameLayout firstView, FrameLayout fourthView, TextView headerText) {
        this.rootView = rootView;
        this.frameView = firstView;
        this.middleView = fourthView;
        // Every final field must be assigned exactly once in each constructor, so the ones this
        // screen lacks are set to null here. Without these lines the class would not compile.
        this.headerView = null;
        this.middleView2 = null;
        this.statsBinding = null;
        this.countDownView = null;
        this.gameEndView = null;
        this.rootBinding = null;
        this.middleView3 = null;
        this.actionBinding = null;
        this.headerText = headerText;
        // firstView repeats frameView, and fourthView repeats middleView.
        this.firstView = firstView;
        this.fourthView = fourthView;
    }

    /**
     * The drag-number screen (RaldaVikCallback, BlockPlacer): firstView is the combo count and
     * headerText its postfix, fourthView the target number, secondLayout the drag area that holds
     * the blocks and the balloon.
     */
    public GameBinding(ConstraintLayout rootView, LogoTypeJpTextView comboCount, TextView comboCountPostfix,
                        LogoTypeJpTextView order, FrameLayout dragArea) {
        this.rootView = rootView;
        this.frameView = comboCount;
        this.middleView = dragArea;
        // As in the find-the-difference constructor, the final fields with no view here must still
        // be assigned, hence the nulls.
        this.headerView = null;
        this.middleView2 = order;
        this.statsBinding = null;
        this.countDownView = null;
        this.gameEndView = null;
        this.rootBinding = null;
        this.middleView3 = null;
        this.actionBinding = null;
        this.headerText = comboCountPostfix;
        // firstView is frameView, fourthView is middleView2 and secondLayout is middleView, so the
        // drag area is reachable under both names.
        this.firstView = comboCount;
        this.fourthView = order;
        this.secondLayout = dragArea;
    }
}
