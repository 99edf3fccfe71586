/*
 * View binding for a game screen layout. The constructor receives every view already found and
 * stores each in a public final field, and getRoot returns the root layout. It holds the shared
 * game parts (game area, countdown, end view, overlay, pause button and a nested header binding)
 * alongside lane views, a play field, a score text, eight piano white keys, seven dots and seven
 * labels. No view is looked up or checked here, so the caller must pass them in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import info.velreto.braintraining.ui.common.view.StrokedTextView;
import info.velreto.braintraining.ui.games.piano.game.view.PianoWhiteKeyView;

public final class GameBinding2 implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    /**
     * Returns the same object as the public root field, because the constructor stores its first
     * argument in both.
     */
    @Override
    public View getRoot() {
        return layoutRoot;
    }


    public final ConstraintLayout root;

    public final FrameLayout gameArea;

    public final CountDownView countDown;

    public final GameEndView gameEnd;

    public final FrameLayout overlay;

    public final ImageButton pauseButton;

    /**
     * A nested binding rather than a view; its getRoot gives the header's view.
     */
    public final ViewBinding header;

    public final LogoTypeJpTextView logo;

    public final View topBar;

    public final View bottomBar;

    public final View leftLane;

    public final View centerLane;

    public final View rightLane;

    public final FrameLayout playField;

    public final View hitMarker;

    public final TextView scoreText;

    /**
     * The eight white keys are separate numbered fields, not an array, so code that walks them
     * must name each one.
     */
    public final PianoWhiteKeyView whiteKey1;

    public final PianoWhiteKeyView whiteKey2;

    public final PianoWhiteKeyView whiteKey3;

    public final PianoWhiteKeyView whiteKey4;

    public final PianoWhiteKeyView whiteKey5;

    public final PianoWhiteKeyView whiteKey6;

    public final PianoWhiteKeyView whiteKey7;

    public final PianoWhiteKeyView whiteKey8;

    /**
     * dot1 to dot7 and label1 to label7 come in matching counts of seven.
     */
    public final View dot1;

    public final View dot2;

    public final View dot3;

    public final View dot4;

    public final View dot5;

    public final View dot6;

    public final View dot7;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final StrokedTextView titleText;

    /**
     * contentRoot is a separate constructor argument and can be a different layout from root.
     */
    public final ConstraintLayout contentRoot;

    /**
     * Arguments are stored as given, with no null checks; swapping two arguments of the same type
     * would compile but bind the wrong views.
     */
    public GameBinding2(ConstraintLayout root,
            FrameLayout gameArea,
            CountDownView countDown,
            GameEndView gameEnd,
            FrameLayout overlay,
            ImageButton pauseButton,
            ViewBinding header, LogoTypeJpTextView logo,
            View topBar, View bottomBar, View leftLane,
            View centerLane, View rightLane,
            FrameLayout playField, View hitMarker,
            TextView scoreText, PianoWhiteKeyView whiteKey1,
            PianoWhiteKeyView whiteKey2, PianoWhiteKeyView whiteKey3,
            PianoWhiteKeyView whiteKey4, PianoWhiteKeyView whiteKey5,
            PianoWhiteKeyView whiteKey6, PianoWhiteKeyView whiteKey7,
            PianoWhiteKeyView whiteKey8, View dot1, View dot2,
            View dot3, View dot4, View dot5,
            View dot6, View dot7, TextView label1,
            TextView label2, TextView label3, TextView label4,
            TextView label5, TextView label6, TextView label7,
            StrokedTextView titleText, ConstraintLayout contentRoot) {
        this.layoutRoot = root;
        this.root = root;
        this.gameArea = gameArea;
        this.countDown = countDown;
        this.gameEnd = gameEnd;
        this.overlay = overlay;
        this.pauseButton = pauseButton;
        this.header = header;
        this.logo = logo;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.leftLane = leftLane;
        this.centerLane = centerLane;
        this.rightLane = rightLane;
        this.playField = playField;
        this.hitMarker = hitMarker;
        this.scoreText = scoreText;
        this.whiteKey1 = whiteKey1;
        this.whiteKey2 = whiteKey2;
        this.whiteKey3 = whiteKey3;
        this.whiteKey4 = whiteKey4;
        this.whiteKey5 = whiteKey5;
        this.whiteKey6 = whiteKey6;
        this.whiteKey7 = whiteKey7;
        this.whiteKey8 = whiteKey8;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.dot6 = dot6;
        this.dot7 = dot7;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.titleText = titleText;
        this.contentRoot = contentRoot;
    }
}
