/*
 * Binds two screens onto one set of final fields. The first constructor serves the Money screen
 * and also fills that screen's named fields; bind(View) uses the second constructor for the result
 * screen. inflate and bind look up the result screen's thirteen views by id and throw
 * NullPointerException at the first missing one. They then build the binding through the second
 * constructor and copy the same views into named non-final fields. The named fields of the screen
 * not being built stay null.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.DSEGTextView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

import nl.dionsegijn.konfetti.KonfettiView;

import androidx.viewbinding.ViewBindings;
import info.velreto.braintraining.R;

public final class ResultScreenBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        // layoutRoot and rootView always hold the same argument, so getRoot and rootView reach the
        // same view.
        return layoutRoot;
    }

    public final ConstraintLayout rootView;
    public final View counterImageView;
    public final View responseText;
    /**
     * responseBinding holds a ViewBinding from the first constructor and the LinearLayout of
     * result rows from the second. headerBinding likewise holds a ViewBinding or the score text
     * view.
     */
    public final Object responseBinding;
    public final View gameBinding;
    public final View responseText2;
    public final Object headerBinding;
    public final TextView responseText3;
    public final ViewGroup gameFrameView;
    public final Object actionBinding;
    public final AppCompatImageView counterImageView2;
    public final View responseView;
    public final TextView headerTextView;
    public final View gameTextView;
    public final TextView counterTextView;
    public final Object headerBinding2;
    public final View responseButton;

    /** The Money screen's views under the names MoneyLayoutTask reads (set by the first constructor). */
    public ImageView personImage;
    public View content;
    public View paidWrapper;
    public View totalAmount;
    public View totalAmountBackground;
    public View totalWrapper;
    public View upperArea;

    /**
     * Each named field set at the end repeats a general one; for example, personImage is
     * counterImageView and totalAmount is headerTextView.
     */
    public ResultScreenBinding(ConstraintLayout rootView, ImageView counterImageView, FrameLayout counterFrameView,
                                ViewBinding gameViewModel, CountDownView statsView, GameEndView adHandler,
                                ViewBinding gameSession, TextView counterScoreText, FrameLayout counterFrameView2,
                                ViewBinding actionBinding, AppCompatImageView counterImageView2, View bottomView,
                                DSEGTextView headerTextView, DSEGTextView gameTextView, TextView counterTextView,
                                ConstraintLayout bottomLayout, ConstraintLayout bottomLayout2) {
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.counterImageView = counterImageView;
        this.responseText = counterFrameView;
        this.responseBinding = gameViewModel;
        this.gameBinding = statsView;
        this.responseText2 = adHandler;
        this.headerBinding = gameSession;
        this.responseText3 = counterScoreText;
        this.gameFrameView = counterFrameView2;
        this.actionBinding = actionBinding;
        this.counterImageView2 = counterImageView2;
        this.responseView = bottomView;
        this.headerTextView = headerTextView;
        this.gameTextView = gameTextView;
        this.counterTextView = counterTextView;
        this.headerBinding2 = bottomLayout;
        this.responseButton = bottomLayout2;
        this.personImage = counterImageView;
        this.content = counterFrameView;
        this.paidWrapper = counterFrameView2;
        this.totalAmount = headerTextView;
        this.totalAmountBackground = gameTextView;
        this.totalWrapper = bottomLayout;
        this.upperArea = bottomLayout2;
    }

    /**
     * The general field names say little about their contents here: the ScrollView goes to
     * gameTextView, the KonfettiView to counterImageView and the RecyclerView to gameFrameView.
     */
    public ResultScreenBinding(ConstraintLayout rootView, ViewBinding actionBinding, AppCompatImageView gameImageView,
                                Button responseView, KonfettiView bottomView, TextView gameTextView, AppCompatButton middleView,
                                TextView gameTextView2, View gameView, RecyclerView counterImageView,
                                LinearLayout gameFrameView, TextView gameTextView3, View counterFrameView,
                                LogoTypeJpTextView counterTextView, AppCompatImageView headerTextView, TextView counterTextView2,
                                ScrollView headerBinding) {
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.headerBinding2 = actionBinding;
        this.counterImageView2 = gameImageView;
        this.responseButton = responseView;
        this.counterImageView = bottomView;
        this.responseText3 = gameTextView;
        this.responseText = middleView;
        this.counterTextView = gameTextView2;
        this.responseView = gameView;
        this.gameFrameView = counterImageView;
        this.responseBinding = gameFrameView;
        this.gameBinding = gameTextView3;
        this.responseText2 = counterFrameView;
        this.headerBinding = counterTextView;
        this.actionBinding = headerTextView;
        this.headerTextView = counterTextView2;
        this.gameTextView = headerBinding;
    }

    // The result screen (res/layout/activity_result.xml) by its view ids, set by bind(View).
    public ConstraintLayout rootLayout;
    public PauseDialogBinding assistantPanel;
    public Button checkWordsButton;
    public KonfettiView confettiView;
    public TextView newRecord;
    public AppCompatButton nextButton;
    public TextView rankingLabel;
    public View rankingSeparator;
    public RecyclerView recyclerView;
    public LinearLayout resultItems;
    /** resultItems under the name ResultActionHandler reads. */
    public LinearLayout resultRows;
    public LogoTypeJpTextView score;
    public AppCompatImageView scoreImage;
    public TextView scoreLabel;
    public ScrollView scrollView;

    /** Inflates the result screen (activity_result) and binds its views. */
    public static ResultScreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false, so the returned root is detached
        // and the caller must place it, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_result, null, false));
    }

    /** Binds the result screen's views; a missing one throws NullPointerException naming its id. */
    public static ResultScreenBinding bind(View root) {
        // Each id's index in this array is its view's index in views. The casts and constructor
        // arguments below rely on that order, so adding or moving an id means renumbering every
        // views[i] use.
        int[] ids = {R.id.assistantPanel, R.id.checkWordsButton, R.id.confettiView, R.id.newRecord, R.id.nextButton,
                R.id.rankingLabel, R.id.rankingSeparator, R.id.recyclerView, R.id.resultItems, R.id.score,
                R.id.scoreImage, R.id.scoreLabel, R.id.scrollView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Stops at the first missing id and names it. For example, a layout without scoreLabel
            // passes the first eleven lookups and fails at index 11.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // views[0], the assistant panel, is wrapped in its own binding before the constructor
        // call, and the same object then goes to both headerBinding2 and assistantPanel.
        PauseDialogBinding assistantPanel = PauseDialogBinding.bindAssistantMessage(views[0]);
        // The second constructor's layout is this one; its views that this layout lacks stay null.
        ResultScreenBinding binding = new ResultScreenBinding((ConstraintLayout) root, assistantPanel, null,
                (Button) views[1], (KonfettiView) views[2], (TextView) views[3], (AppCompatButton) views[4],
                (TextView) views[5], views[6], (RecyclerView) views[7], (LinearLayout) views[8], null,
                null, (LogoTypeJpTextView) views[9], (AppCompatImageView) views[10], (TextView) views[11], (ScrollView) views[12]);
        // After construction the same views are copied into the named fields, so score and
        // headerBinding, for instance, refer to one LogoTypeJpTextView.
        binding.rootLayout = (ConstraintLayout) root;
        binding.assistantPanel = assistantPanel;
        binding.checkWordsButton = (Button) views[1];
        binding.confettiView = (KonfettiView) views[2];
        binding.newRecord = (TextView) views[3];
        binding.nextButton = (AppCompatButton) views[4];
        binding.rankingLabel = (TextView) views[5];
        binding.rankingSeparator = views[6];
        binding.recyclerView = (RecyclerView) views[7];
        binding.resultItems = (LinearLayout) views[8];
        binding.resultRows = binding.resultItems;
        binding.score = (LogoTypeJpTextView) views[9];
        binding.scoreImage = (AppCompatImageView) views[10];
        binding.scoreLabel = (TextView) views[11];
        binding.scrollView = (ScrollView) views[12];
        return binding;
    }
}
