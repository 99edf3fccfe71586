/*
 * One binding class serves the pause dialog, an assistant message view and the tutorial screen. It
 * keeps their views in five slots named for the pause dialog, plus four typed tutorial fields.
 * Each layout has its own constructor, which decides which view lands in which slot.
 * bindPauseDialog() and bindAssistantMessage() look up ids under an existing root and throw on the
 * first one missing. bindTutorial() looks up four ids and also fills the tutorial fields. Readers
 * must know which factory built a binding, since the same slot holds different kinds of view per
 * layout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.AdView;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.AssistantMessageView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

// Shared by several layouts; the field names follow the pause dialog layout.
public final class PauseDialogBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    /**
     * Not always the layout root: for bindAssistantMessage() it holds the balloon, while getRoot()
     * returns the message view itself.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View resumeButton;

    @NonNull
    public final View adBanner;

    @NonNull
    public final View abortButton;

    /**
     * Object-typed because layouts store anything from an ImageView to a ViewPager2 here; cast
     * before use.
     */
    @NonNull
    public final Object adBannerWrapper;

    @NonNull
    public final Object dialogTitle;

    /** The tutorial screen's views (set by bindTutorial() only; null in the other layouts). */
    public AppCompatButton nextButton;
    /**
     * Public and non-final so bindTutorial() can assign them after construction.
     */
    public AppCompatButton startButton;
    public LogoTypeJpTextView pageNumber;
    public ViewPager2 viewPager;

    /**
     * Accepts Object in the last two slots, which lets bindTutorial() store its ViewPager2 there.
     */
    public PauseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull View resumeButton, @NonNull View adBanner,
            @NonNull View abortButton, @NonNull Object adBannerWrapper,
            @NonNull Object dialogTitle, int variant) {
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.resumeButton = resumeButton;
        this.adBanner = adBanner;
        this.abortButton = abortButton;
        this.adBannerWrapper = adBannerWrapper;
        this.dialogTitle = dialogTitle;
    }

    public PauseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button abortButton,
            @NonNull View adBanner, @NonNull View adBannerWrapper,
            @NonNull TextView dialogTitle, @NonNull AppCompatButton resumeButton, int variant) {
        // Each argument lands in its same-named field. bindPauseDialog() gets this constructor
        // over the general one because its parameter types are more specific.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.abortButton = abortButton;
        this.adBanner = adBanner;
        this.adBannerWrapper = adBannerWrapper;
        this.dialogTitle = dialogTitle;
        this.resumeButton = resumeButton;
    }

    public PauseDialogBinding(@NonNull AssistantMessageView adBanner, @NonNull ConstraintLayout rootView,
            @NonNull ImageView abortButton, @NonNull ImageView adBannerWrapper,
            @NonNull TextView dialogTitle, @NonNull AppCompatButton resumeButton) {
        // The AssistantMessageView fills both layoutRoot and adBanner, and the balloon fills
        // rootView, so getRoot() and getRootView() return different views here.
        this.layoutRoot = adBanner;
        this.adBanner = adBanner;
        this.rootView = rootView;
        this.abortButton = abortButton;
        this.adBannerWrapper = adBannerWrapper;
        this.dialogTitle = dialogTitle;
        this.resumeButton = resumeButton;
    }

    public PauseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adBanner, @NonNull AppCompatImageButton resumeButton,
            @NonNull ConstraintLayout abortButton, @NonNull TextView adBannerWrapper,
            @NonNull RecyclerView dialogTitle) {
        // This layout stores a LinearLayout in adBanner, an image button in resumeButton, a
        // ConstraintLayout in abortButton and a RecyclerView in dialogTitle.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.resumeButton = resumeButton;
        this.abortButton = abortButton;
        this.adBannerWrapper = adBannerWrapper;
        this.dialogTitle = dialogTitle;
    }

    public PauseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton adBanner,
            @NonNull AppCompatTextView adBannerWrapper, @NonNull AppCompatButton resumeButton,
            @NonNull RelativeLayout abortButton, @NonNull AppCompatTextView dialogTitle) {
        // This layout stores an image button in adBanner, text views in adBannerWrapper and
        // dialogTitle, and a RelativeLayout in abortButton.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.adBannerWrapper = adBannerWrapper;
        this.resumeButton = resumeButton;
        this.abortButton = abortButton;
        this.dialogTitle = dialogTitle;
    }

    public PauseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton resumeButton, @NonNull ConstraintLayout adBanner,
            @NonNull AppCompatTextView adBannerWrapper, @NonNull RecyclerView abortButton,
            @NonNull TextView dialogTitle) {
        // This layout stores a ConstraintLayout in adBanner and a RecyclerView in abortButton,
        // with an image button in resumeButton.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.resumeButton = resumeButton;
        this.adBanner = adBanner;
        this.adBannerWrapper = adBannerWrapper;
        this.abortButton = abortButton;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        // Returns the rootView field, not getRoot(); they differ for bindAssistantMessage()
        // bindings.
        return rootView;
    }

    @NonNull
    public static PauseDialogBinding bindPauseDialog(@NonNull View rootView) {
        int id;
        missingId: {
            // Five lookups in fixed order. id is set before each, so the error names the first
            // missing one, and a view of another class throws ClassCastException.
            id = R.id.abortButton;
            Button abortButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (abortButton == null) {
                break missingId;
            }

            id = R.id.adBanner;
            AdView adBanner = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.adBannerWrapper;
            ConstraintLayout adBannerWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (adBannerWrapper == null) {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.resumeButton;
            AppCompatButton resumeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (resumeButton == null) {
                break missingId;
            }

            // These types match the pause dialog constructor, so every view keeps the field of its
            // own name.
            return new PauseDialogBinding((ConstraintLayout) rootView, abortButton, adBanner,
                    adBannerWrapper, dialogTitle, resumeButton, 11);
        }
        // Reached only through a break; the full resource name of the missing id becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PauseDialogBinding bindAssistantMessage(@NonNull View rootView) {
        int id;
        missingId: {
            // Same pattern as bindPauseDialog(): ids in order, first missing one reported.
            id = R.id.balloon;
            ConstraintLayout balloon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (balloon == null) {
                break missingId;
            }

            id = R.id.balloonTriangle;
            ImageView balloonTriangle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (balloonTriangle == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.nextButton;
            AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // This picks the AssistantMessageView constructor, so balloon goes to rootView,
            // balloonTriangle to abortButton, icon to adBannerWrapper, message to dialogTitle and
            // nextButton to resumeButton. The cast requires the root to be an
            // AssistantMessageView.
            return new PauseDialogBinding((AssistantMessageView) rootView, balloon, balloonTriangle,
                    icon, message, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The tutorial screen (activity_tutorial): its pager, page label and next and start buttons.
     * Of the shared fields, resumeButton holds the start button, adBanner the next button,
     * abortButton the page label, adBannerWrapper the pager and dialogTitle the page label.
     */
    @NonNull
    public static PauseDialogBinding bindTutorial(@NonNull View rootView) {
        // Plain findViewById with no null check: an absent id leaves null in both the slot and the
        // typed field instead of throwing.
        ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
        LogoTypeJpTextView pageNumber = rootView.findViewById(R.id.pageNumber);
        AppCompatButton nextButton = rootView.findViewById(R.id.nextButton);
        AppCompatButton startButton = rootView.findViewById(R.id.startButton);
        // Only the general constructor takes a ViewPager2 in an Object slot, so it runs. The root
        // must be a ConstraintLayout or the cast throws.
        PauseDialogBinding binding = new PauseDialogBinding((ConstraintLayout) rootView, startButton, nextButton,
                pageNumber, viewPager, pageNumber, 0);
        // The typed fields repeat the slotted views, so tutorial code needs no casts.
        binding.nextButton = nextButton;
        binding.startButton = startButton;
        binding.pageNumber = pageNumber;
        binding.viewPager = viewPager;
        return binding;
    }
}
