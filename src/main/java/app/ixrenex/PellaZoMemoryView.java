/*
 * Builds a full-screen view for one memory question round. The constructor inflates a layout,
 * checks that each required child exists, wraps the children in a binding, and can wire up the two
 * answer buttons. bindQuestion picks one of three time gauges from the question's color, starts
 * its countdown with either a ValueAnimator or a coroutine ticker, switches between the
 * first-question texts and the answer controls, and draws the tinted symbol. When animations are
 * on, showDismissCard lays a card with the same symbol over the layout, flings it to the left and
 * then removes it. activeTimeGauge is the state shared by bindQuestion and getTimeGauge.
 */
package app.ixrenex;



import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;



import app.animation3.AnimationEndListener;
import app.binding.DashboardBinding;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;
import app.dialog.TimeGaugeAnimatorListener;
import app.dialog.TimeGaugeTicker;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import app.tutorial.model.PellaZoMemoryQuestion;
import app.tutorial.model.QuestionType;
import app.util.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.TimeGauge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PellaZoMemoryView extends ConstraintLayout {
    /**
     * Assigned only on the constructor's success path; if any child is missing, the constructor
     * throws before this is set.
     */
    public final DashboardBinding binding;
    public final boolean areAnimationsEnabled;
    /**
     * Only exposed through its getter here; the constructor's click listeners receive this view
     * and an index, not this function.
     */
    public final Function1 onAnswerButtonClick;
    /**
     * Handed to whichever gauge bindQuestion activates, so a timeout is reported through the
     * gauge.
     */
    public final Function0 onTimeout;
    public final LayoutInflater inflater;
    /**
     * Null until the first bindQuestion call, then replaced by the gauge chosen on each call.
     */
    public TimeGauge activeTimeGauge;

    public PellaZoMemoryView(
            @NonNull Context context,
            boolean areAnimationsEnabled,
            Function1 onAnswerButtonClick,
            Function0 onTimeout,
            boolean showQuestionBeforeStart
    ) {
        super(context);
        this.areAnimationsEnabled = areAnimationsEnabled;
        this.onAnswerButtonClick = onAnswerButtonClick;
        this.onTimeout = onTimeout;
        inflater = LayoutInflater.from(context);

        // Inflating with attachToRoot false returns the layout's own root, which is then added by
        // hand; the lookups below search that root.
        View view = inflater.inflate(R.layout.dual_task_memory, this, false);
        addView(view);

        // Every required child is looked up in turn; the first one missing ends up in the exception below.
        int missingId;
        // Each step stores an id before its lookup, so a break leaves missingId on the child that
        // was not found. For example, if figure is absent, card and dismissQuestionWrapper were
        // found and the message names figure.
        missingView:
        {
            missingId = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.card);
            if (card == null) break missingView;

            missingId = R.id.dismissQuestionWrapper;
            FrameLayout dismissQuestionWrapper = (FrameLayout) ViewBindings.findChildViewById(view, R.id.dismissQuestionWrapper);
            if (dismissQuestionWrapper == null) break missingView;

            missingId = R.id.figure;
            AppCompatImageView figure = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.figure);
            if (figure == null) break missingView;

            missingId = R.id.firstQuestionAnd;
            TextView firstQuestionAnd = (TextView) ViewBindings.findChildViewById(view, R.id.firstQuestionAnd);
            if (firstQuestionAnd == null) break missingView;

            missingId = R.id.firstQuestionColor;
            TextView firstQuestionColor = (TextView) ViewBindings.findChildViewById(view, R.id.firstQuestionColor);
            if (firstQuestionColor == null) break missingView;

            missingId = R.id.firstQuestionMemory;
            TextView firstQuestionMemory = (TextView) ViewBindings.findChildViewById(view, R.id.firstQuestionMemory);
            if (firstQuestionMemory == null) break missingView;

            missingId = R.id.firstQuestionSymbol;
            TextView firstQuestionSymbol = (TextView) ViewBindings.findChildViewById(view, R.id.firstQuestionSymbol);
            if (firstQuestionSymbol == null) break missingView;

            missingId = R.id.noButton;
            AppCompatButton noButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.noButton);
            if (noButton == null) break missingView;

            missingId = R.id.noButtonIcon;
            AppCompatImageView noButtonIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.noButtonIcon);
            if (noButtonIcon == null) break missingView;

            missingId = R.id.questionPrevious;
            TextView questionPrevious = (TextView) ViewBindings.findChildViewById(view, R.id.questionPrevious);
            if (questionPrevious == null) break missingView;

            missingId = R.id.questionSame;
            TextView questionSame = (TextView) ViewBindings.findChildViewById(view, R.id.questionSame);
            if (questionSame == null) break missingView;

            missingId = R.id.questionType;
            TextView questionType = (TextView) ViewBindings.findChildViewById(view, R.id.questionType);
            if (questionType == null) break missingView;

            missingId = R.id.timeGaugeGreen;
            TimeGauge timeGaugeGreen = (TimeGauge) ViewBindings.findChildViewById(view, R.id.timeGaugeGreen);
            if (timeGaugeGreen == null) break missingView;

            missingId = R.id.timeGaugeOrange;
            TimeGauge timeGaugeOrange = (TimeGauge) ViewBindings.findChildViewById(view, R.id.timeGaugeOrange);
            if (timeGaugeOrange == null) break missingView;

            missingId = R.id.timeGaugePurple;
            TimeGauge timeGaugePurple = (TimeGauge) ViewBindings.findChildViewById(view, R.id.timeGaugePurple);
            if (timeGaugePurple == null) break missingView;

            missingId = R.id.timeGaugeWrapper;
            FrameLayout timeGaugeWrapper = (FrameLayout) ViewBindings.findChildViewById(view, R.id.timeGaugeWrapper);
            if (timeGaugeWrapper == null) break missingView;

            missingId = R.id.yesButton;
            AppCompatButton yesButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.yesButton);
            if (yesButton == null) break missingView;

            missingId = R.id.yesButtonIcon;
            AppCompatImageView yesButtonIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.yesButtonIcon);
            if (yesButtonIcon == null) break missingView;

            // Built only after all eighteen children were found. The cast assumes the inflated
            // root is a ConstraintLayout and fails with ClassCastException otherwise.
            binding = new DashboardBinding((ConstraintLayout) view, card, dismissQuestionWrapper, figure,
                    firstQuestionAnd, firstQuestionColor, firstQuestionMemory, firstQuestionSymbol,
                    noButton, noButtonIcon, questionPrevious, questionSame, questionType,
                    timeGaugeGreen, timeGaugeOrange, timeGaugePurple, timeGaugeWrapper,
                    yesButton, yesButtonIcon);
            // Fills the parent, which the layout math in showDismissCard relies on through the
            // root's width and height.
            setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));

            // Index 0 is sent for the yes button and 1 for the no button.
            if (showQuestionBeforeStart) {
                yesButton.setOnClickListener(new OptionClickListener(this, 0));
                noButton.setOnClickListener(new OptionClickListener(this, 1));
            }
            // The enabled state follows the same flag, so with false the buttons are both disabled
            // and without listeners.
            yesButton.setEnabled(showQuestionBeforeStart);
            noButton.setEnabled(showQuestionBeforeStart);
            // Returning here skips the throw below, which is reachable only through a break.
            return;
        }
        // Turns the numeric id into its resource name so the exception says which view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean getAreAnimationsEnabled() {
        return this.areAnimationsEnabled;
    }

    public final Function1 getOnAnswerButtonClick() {
        return this.onAnswerButtonClick;
    }

    public final Function0 getOnTimeout() {
        return this.onTimeout;
    }

    /**
     * The symbol type selects the drawable and the color type selects the tint. Enum constants not
     * listed fall to the default branch and throw z_2. If getDrawable returns null, null is
     * returned untinted.
     */
    public final Drawable createQuestionDrawable(PellaZoMemoryQuestion question) {
        Context context = getContext();

        Drawable drawable = ContextCompat.getDrawable(
                context,
                switch (question.memorySymbolType) {
                    case STAR -> R.drawable.dual_task_memory_star;
                    case HEART -> R.drawable.dual_task_memory_heart;
                    case DROP -> R.drawable.dual_task_memory_drop;
                    default -> throw new z_2(0);
                }
        );

        if (drawable != null) {
            @ColorInt int tint = ContextCompat.getColor(
                    getContext(),
                    switch (question.memoryQuestionColorType) {
                        case GREEN -> R.color.dual_task_memory_green;
                        case PURPLE -> R.color.dual_task_memory_purple;
                        case ORANGE -> R.color.dual_task_memory_orange;
                        default -> throw new z_2(0);
                    }
            );
            // On API 29 and later the BlendMode filter is used, and earlier versions use the
            // PorterDuff overload. SRC_IN keeps the drawable's own shape and alpha but paints it
            // in the tint color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.setColorFilter(new android.graphics.BlendModeColorFilter(tint, BlendMode.SRC_IN));
            } else {
                drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
        }
        return drawable;
    }

    public final void showDismissCard(PellaZoMemoryQuestion question) {
        // With animations off, no card is created, so nothing is added to or removed from the
        // container.
        if (!areAnimationsEnabled) return;

        FrameLayout container = binding.frameView;
        View card = inflater.inflate(R.layout.dual_task_dismiss_card, container, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        int timeGaugeHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.dual_task_memory_time_gauge_height);
        // The card is square: its side is the figure size plus the padding on both sides.
        int widthAndHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.dual_task_memory_figure_size) +
                ViewUtils.getDimensionPixelSize(this, R.dimen.dual_task_memory_dismiss_card_padding) * 2;
        int answerButtonsMarginVertical = ViewUtils.getDimensionPixelSize(this, R.dimen.dual_task_memory_answer_buttons_margin_vertical);
        int answerButtonHeight = ViewUtils.getDimensionPixelSize(this, R.dimen.dual_task_memory_answer_button_height);
        int questionMarginBottom = ViewUtils.getDimensionPixelSize(this, R.dimen.dual_task_memory_question_margin_bottom);
        // Read at call time, so before the question text has been laid out this is 0 and the card
        // sits lower.
        int questionHeight = binding.bonusText.getHeight();

        // Center the card horizontally, and vertically in the space between the time gauge and the question.
        params.setMarginStart((binding.getRoot().getWidth() - widthAndHeight) / 2);
        // Worked example with root height 1000, button margin 40, button height 120, question
        // margin 30, question height 60, card 200 and gauge 20: 1000-40-120-30-60-200-20 = 530,
        // halved to 265 by integer division, plus 20 gives a top margin of 285.
        params.topMargin = timeGaugeHeight + ((
                binding.getRoot().getHeight() -
                        answerButtonsMarginVertical -
                        answerButtonHeight -
                        questionMarginBottom -
                        questionHeight -
                        widthAndHeight -
                        timeGaugeHeight
        ) / 2);
        card.setLayoutParams(params);

        AppCompatImageView figure = card.findViewById(R.id.figure);
        figure.setImageDrawable(createQuestionDrawable(question));

        binding.frameView.addView(card);

        // Written as a Kotlin Function0 that returns Unit. The parent check skips removal if the
        // card was already detached during the delay.
        kotlin.jvm.functions.Function0<kotlin.Unit> removeCard = () -> { card.postDelayed(() -> { if (card.getParent() instanceof ViewGroup) ((ViewGroup) card.getParent()).removeView(card); }, 100L); return kotlin.Unit.INSTANCE; }; // s0_2 kind 24: the card goes 100 ms later
        int width = binding.getRoot().getWidth();
        // Moving by the full root width takes the card completely off the left edge.
        int offsetX = -width;
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        // The rotation is a tenth of the offset in degrees around the card's centre. For example,
        // a width of 1080 gives -108 degrees.
        RotateAnimation rotation = new RotateAnimation(0, ((float) offsetX) / 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, (float) offsetX, 0, 0);

        // With false, each child keeps its own interpolator. The set's duration applies 450 ms to
        // all three, and fillAfter holds the faded, moved end state until the card is removed.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(450);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(rotation);
        animationSet.addAnimation(translateAnimation);
        // removeCard runs through this listener once the set finishes, so the card stays in the
        // container until 100 ms after the animation.
        animationSet.setAnimationListener(new AnimationEndListener(removeCard, 3));
        card.startAnimation(animationSet);
    }

    public final void bindQuestion(PellaZoMemoryQuestion question) {
        DashboardBinding binding = this.binding;
        // All three gauges are hidden first, so that only the one chosen by color is shown
        // afterwards.
        TimeGauge purpleGauge = (TimeGauge) binding.gaugeTwo;
        purpleGauge.setVisibility(View.GONE);
        TimeGauge greenGauge = (TimeGauge) binding.gaugeOne;
        greenGauge.setVisibility(View.GONE);
        TimeGauge orangeGauge = (TimeGauge) binding.dividerOne;
        orangeGauge.setVisibility(View.GONE);

        // Unlisted color constants throw z_2 before any gauge is made active.
        final TimeGauge gauge = switch (question.memoryQuestionColorType) {
            case GREEN -> greenGauge;
            case PURPLE -> purpleGauge;
            case ORANGE -> orangeGauge;
            default -> throw new z_2(0);
        };

        activeTimeGauge = gauge;
        if (gauge != null) {
            gauge.setVisibility(View.VISIBLE);
        }

        TimeGauge activeTimeGauge = this.activeTimeGauge;
        if (activeTimeGauge != null) {
            Function0 onTimeout = this.onTimeout;

            // Settings are copied onto the gauge on every call, so its mode and timeout callback
            // always match this view.
            activeTimeGauge.animationsEnabled = this.areAnimationsEnabled;
            activeTimeGauge.onTimeout = onTimeout;
            long duration = question.duration;
            // Animated path: progress falls linearly from 100 to 0 over question.duration
            // milliseconds. For example, with 3000 ms, progress is 50 at 1500 ms.
            if (activeTimeGauge.animationsEnabled) {
                // The gauge's animator field is cleared and then set to the new, already started
                // animator.
                activeTimeGauge.animator = null;
                ValueAnimator animator = ValueAnimator.ofInt(100, 0);
                animator.setDuration(duration);
                animator.setInterpolator(new LinearInterpolator());
                // The lambda captures the local gauge, not the field, so a later bindQuestion call
                // does not redirect this animator's updates.
                animator.addUpdateListener(animation -> activeTimeGauge.setProgress((Integer) animation.getAnimatedValue()));
                animator.addListener(new TimeGaugeAnimatorListener(activeTimeGauge));
                animator.start();
                activeTimeGauge.animator = animator;
            } else {
                activeTimeGauge.duration = duration;
                activeTimeGauge.remainingDuration = duration;
                activeTimeGauge.setProgress(100);
                activeTimeGauge.tickerJob = BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TimeGaugeTicker(activeTimeGauge, null));
            }
        }

        QuestionType questionType = question.questionType;
        // A null questionType marks the first question, which shows the memorise texts instead of
        // the answer controls.
        final boolean firstQuestion = questionType == null;

        final AppCompatButton yesButton = (AppCompatButton) binding.dividerThree;
        boolean flag = !firstQuestion;
        // The answer controls and the first-question texts use INVISIBLE, so they keep their
        // layout space. The previous, type and same texts below use GONE, so they collapse.
        yesButton.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);

        final AppCompatImageView yesButtonIcon = (AppCompatImageView) binding.iconImage;
        yesButtonIcon.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);

        final AppCompatButton noButton = binding.submitButton;
        noButton.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);

        final AppCompatImageView noButtonIcon = (AppCompatImageView) binding.markView;
        noButtonIcon.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);

        final TextView firstQuestionSymbol = binding.labelText;
        firstQuestionSymbol.setVisibility(firstQuestion ? View.VISIBLE : View.INVISIBLE);

        final TextView firstQuestionAnd = binding.scoreText;
        firstQuestionAnd.setVisibility(firstQuestion ? View.VISIBLE : View.INVISIBLE);

        final TextView firstQuestionColor = binding.timeText;
        firstQuestionColor.setVisibility(firstQuestion ? View.VISIBLE : View.INVISIBLE);

        final TextView firstQuestionMemory = binding.levelText;
        firstQuestionMemory.setVisibility(firstQuestion ? View.VISIBLE : View.INVISIBLE);

        final TextView previousQuestionText = binding.hintText;
        previousQuestionText.setVisibility(firstQuestion ? View.GONE : View.VISIBLE);

        final TextView questionTypeView = binding.bonusText;
        questionTypeView.setVisibility(firstQuestion ? View.GONE : View.VISIBLE);

        final TextView sameQuestionTypeText = binding.streakText;
        sameQuestionTypeText.setVisibility(firstQuestion ? View.GONE : View.VISIBLE);

        // Every value other than SYMBOL, including null on the first question, selects the color
        // question string.
        int questionStringResId = questionType == QuestionType.SYMBOL
                ? R.string.dual_task_memory_question_symbol
                : R.string.dual_task_memory_question_color;

        String questionTypeText = this.getContext().getString(questionStringResId);
        questionTypeView.setText(questionTypeText);
        // Uses the same tinted symbol as the dismiss card. The image is cleared if
        // createQuestionDrawable returns null.
        binding.iconView.setImageDrawable(createQuestionDrawable(question));
    }

    /** Shows the round's card (PellaZoLambda id 2): {@link #bindQuestion}. */
    public final void displayQuestion(PellaZoMemoryQuestion question) {
        bindQuestion(question);
    }

    /** The finished round's card goes (PellaZoLambda id 3): {@link #showDismissCard}. */
    public final void updateQuestion(PellaZoMemoryQuestion question) {
        showDismissCard(question);
    }

    /** The tutorial's name for {@link #displayQuestion}. */
    public final void showItem(PellaZoMemoryQuestion question) {
        bindQuestion(question);
    }

    /** The tutorial's name for {@link #updateQuestion}. */
    public final void hideItem(PellaZoMemoryQuestion question) {
        showDismissCard(question);
    }

    /** The gauge of the question shown (the tutorial stops it when the card goes). */
    public final TimeGauge getTimeGauge() {
        return this.activeTimeGauge;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden card also gives up its layout space.
     */
    public final void setCardVisible(boolean visible) {
        CardView card = (CardView) binding.cardView;
        card.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The exhaustive switch's default (kotlin.NoWhenBranchMatchedException); the int is a merged-class tag. */
    static final class z_2 extends kotlin.NoWhenBranchMatchedException {
        /**
         * The tag argument is accepted but not stored.
         */
        z_2(int tag) {
        }
    }
}
