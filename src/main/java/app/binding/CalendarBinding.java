/*
 * Holds the views of several different layouts in one binding class. Each layout's views go into a
 * shared set of general fields typed View or Object, and layoutType records which layout was
 * bound. Each constructor fixes layoutType (1, 3, 5, 6, 7, 8 or 9) except the first, which takes
 * it from its caller; bind(View) builds only the calendar layout, 3. Because the field that holds
 * a given view depends on the constructor, readers must know layoutType before casting a field.
 * The layoutType 5 and 9 constructors also fill non-final fields that give the same views
 * layout-specific names, and these stay null otherwise.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.gms.ads.nativead.NativeAdView;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView;

public final class CalendarBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    // Tells which layout this shared binding class was created for
    public final int layoutType;
    /**
     * rootView and layoutRoot always hold the same first constructor argument. rootView is typed
     * ViewGroup because it is a LinearLayout for layoutType 5 and a ConstraintLayout for every
     * other constructor.
     */
    public final ViewGroup rootView;
    public final View middleView;
    public final View headerText;
    /**
     * statsBinding takes whatever the layout puts there: a ViewBinding (the first constructor and
     * layoutType 1), a TextView (5, 6), a RadarChart (7), a BarChart (8), the calendar
     * RecyclerView (3), or null (9).
     */
    public final Object statsBinding;
    public final View gameView;
    public final View frameView;
    public final View gameEndView;
    /**
     * Depending on the constructor, this holds a view, a MessageBinding or any ViewBinding.
     */
    public final Object rootBinding;
    /**
     * actionBinding varies the same way: a ViewBinding (the first constructor and layoutType 1), a
     * RatingBar (5), an AppCompatTextView (6), a ConstraintLayout (7, 8), the previous-month
     * ImageButton (3), or null (9).
     */
    public final Object actionBinding;

    /**
     * Looks up the calendar layout's eight child views one at a time, and each lookup runs only if
     * the previous view was found. viewId always holds the id of the lookup in progress, so when a
     * lookup returns null the exception below names that view. For example, a layout without
     * daysOfWeek passes the first three lookups and fails naming daysOfWeek. The root itself is
     * cast to ConstraintLayout, so a root of any other type throws ClassCastException.
     */
    public static CalendarBinding bind(View view) {
        int viewId = R.id.calendarOverlay;
        FrameLayout calendarOverlay = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
        if (calendarOverlay != null) {
            viewId = R.id.calendarRecyclerView;
            RecyclerView calendarRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (calendarRecyclerView != null) {
                viewId = R.id.calendarTitle;
                TextView calendarTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (calendarTitle != null) {
                    viewId = R.id.daysOfWeek;
                    LinearLayout daysOfWeek = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                    if (daysOfWeek != null) {
                        viewId = R.id.daysOfWeekSeparator;
                        View daysOfWeekSeparator = ViewBindings.findChildViewById(view, viewId);
                        if (daysOfWeekSeparator != null) {
                            viewId = R.id.header;
                            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                            if (header != null) {
                                viewId = R.id.nextMonthButton;
                                ImageButton nextMonthButton = (ImageButton) ViewBindings.findChildViewById(view, viewId);
                                if (nextMonthButton != null) {
                                    viewId = R.id.previousMonthButton;
                                    ImageButton previousMonthButton = (ImageButton) ViewBindings.findChildViewById(view, viewId);
                                    if (previousMonthButton != null) {
                                        // The argument types select the layoutType 3 constructor,
                                        // which spreads these views over the general fields.
                                        return new CalendarBinding((ConstraintLayout) view,
                                                calendarOverlay, calendarRecyclerView, calendarTitle,
                                                daysOfWeek, daysOfWeekSeparator, header, nextMonthButton,
                                                previousMonthButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the saved id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Takes layoutType from the caller instead of fixing it. The names shift on the way in:
     * viewModel goes to statsBinding, the CountDownView to gameView, and the second ViewBinding to
     * rootBinding.
     */
    public CalendarBinding(ConstraintLayout rootView, ViewBinding viewModel, CountDownView gameView,
            FrameLayout frameView, GameEndView gameEndView, ViewBinding rootBinding, TextView headerText,
                            ConstraintLayout middleView, ViewBinding actionBinding, int layoutType) {
        this.layoutRoot = rootView;
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.statsBinding = viewModel;
        this.gameView = gameView;
        this.frameView = frameView;
        this.gameEndView = gameEndView;
        this.rootBinding = rootBinding;
        this.headerText = headerText;
        this.middleView = middleView;
        this.actionBinding = actionBinding;
    }

    /**
     * Builds layoutType 1. Here middleView holds the PellaZoActionView and rootBinding holds the
     * MessageBinding.
     */
    public CalendarBinding(ConstraintLayout rootView, PellaZoActionView headerView, ViewBinding counterModel,
                            CountDownView countDownView, GameEndView gameEndView, ViewBinding messageBinding,
                            FrameLayout frameView, ViewBinding actionBinding, View headerText) {
        this.layoutRoot = rootView;
        this.layoutType = 1;
        this.rootView = rootView;
        this.middleView = headerView;
        // Apart from middleView and headerText, each field gets the same kind of view as in the
        // first constructor: statsBinding a ViewBinding, gameView the CountDownView, gameEndView
        // the GameEndView, frameView the FrameLayout, and rootBinding and actionBinding
        // ViewBindings.
        this.statsBinding = counterModel;
        this.gameView = countDownView;
        this.gameEndView = gameEndView;
        this.rootBinding = messageBinding;
        this.frameView = frameView;
        this.actionBinding = actionBinding;
        this.headerText = headerText;
    }

    /**
     * Builds layoutType 5. It is the only constructor with a LinearLayout root, so only bindings
     * made here can use getLinearRoot.
     */
    public CalendarBinding(LinearLayout rootView, AppCompatButton gameButton, TextView headerTextView,
                            TextView gameTextView, TextView countDownTextView, TextView middleTextView,
                            ImageView gameView, NativeAdView adView, RatingBar ratingBar) {
        this.layoutRoot = rootView;
        this.layoutType = 5;
        this.rootView = rootView;
        this.middleView = gameButton;
        this.headerText = headerTextView;
        this.statsBinding = gameTextView;
        this.gameView = countDownTextView;
        this.frameView = middleTextView;
        this.gameEndView = gameView;
        this.rootBinding = adView;
        this.actionBinding = ratingBar;
        // These layout-specific names repeat objects already stored above: baseBinding is
        // rootBinding, countDownView is gameView, innerBinding is statsBinding, dataBinding is
        // actionBinding and headerView is middleView.
        this.baseBinding = adView;
        this.countDownView = countDownTextView;
        this.innerBinding = gameTextView;
        this.dataBinding = ratingBar;
        this.headerView = gameButton;
    }

    /**
     * Builds layoutType 6. The frameView and gameView arguments cross over: the frameView text
     * view is stored in the gameView field, and the gameView image is stored in the frameView
     * field.
     */
    public CalendarBinding(ConstraintLayout rootView, AppCompatTextView gameTextView, AppCompatTextView frameView,
                            ConstraintLayout middleView, AppCompatImageView gameView, AppCompatButton buttonView1,
                            AppCompatButton buttonView2, AppCompatImageView imageView, AppCompatTextView adTextView) {
        this.layoutRoot = rootView;
        this.layoutType = 6;
        this.rootView = rootView;
        this.statsBinding = gameTextView;
        this.gameView = frameView;
        this.middleView = middleView;
        this.frameView = gameView;
        this.gameEndView = buttonView1;
        this.rootBinding = buttonView2;
        this.headerText = imageView;
        this.actionBinding = adTextView;
    }

    /**
     * Builds layoutType 7 around a RadarChart, which is kept in statsBinding. The other seven
     * views fill the same fields as in the BarChart constructor below, so code that reads those
     * fields serves both chart layouts.
     */
    public CalendarBinding(ConstraintLayout rootView, TextView frameView, RadarChart countDownTextView,
                            AppCompatTextView gameTextView, TextView middleTextView, ConstraintLayout bottomLayout,
                            FrameLayout frameView2, TextView frameView3, ConstraintLayout bottomLayout2) {
        this.layoutRoot = rootView;
        this.layoutType = 7;
        this.rootView = rootView;
        this.headerText = frameView;
        this.statsBinding = countDownTextView;
        this.gameView = gameTextView;
        this.gameEndView = middleTextView;
        this.middleView = bottomLayout;
        this.frameView = frameView2;
        this.rootBinding = frameView3;
        this.actionBinding = bottomLayout2;
    }

    /**
     * Builds layoutType 8. Here the chart comes before the title TextView in the argument list,
     * the reverse of the RadarChart constructor, but the chart still ends up in statsBinding and
     * the title in headerText.
     */
    public CalendarBinding(ConstraintLayout rootView, BarChart gameView, TextView frameView,
                            AppCompatTextView gameTextView, TextView middleTextView, ConstraintLayout bottomLayout,
                            FrameLayout frameView2, TextView frameView3, ConstraintLayout bottomLayout2) {
        this.layoutRoot = rootView;
        this.layoutType = 8;
        this.rootView = rootView;
        this.statsBinding = gameView;
        this.headerText = frameView;
        this.gameView = gameTextView;
        this.gameEndView = middleTextView;
        this.middleView = bottomLayout;
        this.frameView = frameView2;
        this.rootBinding = frameView3;
        this.actionBinding = bottomLayout2;
    }

    /**
     * Builds layoutType 3, the calendar, as bind(View) calls it. The RecyclerView goes to
     * statsBinding, the header to middleView, next month to rootBinding and previous month to
     * actionBinding.
     */
    public CalendarBinding(ConstraintLayout rootView, FrameLayout calendarOverlay, RecyclerView calendarRecyclerView,
                            TextView calendarTitle, LinearLayout daysOfWeek, View daysOfWeekSeparator,
                            ConstraintLayout header, ImageButton nextMonthButton, ImageButton previousMonthButton) {
        this.layoutRoot = rootView;
        this.layoutType = 3;
        this.rootView = rootView;
        this.frameView = calendarOverlay;
        this.statsBinding = calendarRecyclerView;
        this.headerText = calendarTitle;
        this.gameView = daysOfWeek;
        this.gameEndView = daysOfWeekSeparator;
        this.middleView = header;
        this.rootBinding = nextMonthButton;
        this.actionBinding = previousMonthButton;
    }

    /**
     * Casts rootView to LinearLayout in every branch. The cast succeeds only for the layoutType 5
     * binding and throws ClassCastException for the ConstraintLayout roots.
     */
    public final LinearLayout getLinearRoot() {
        switch (layoutType) {
            case 4:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Casts rootView to ConstraintLayout in every branch. This works for every constructor except
     * layoutType 5, whose LinearLayout root makes the cast throw ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /** The concentration screen's order message, card area and overlay (null for the other layouts). */
    public TextView orderText;

    public FrameLayout gameArea;

    public FrameLayout overlayView;

    /** The concentration screen (layoutType 9): the order message, the card area and the overlay above it. */
    public CalendarBinding(ConstraintLayout rootView, TextView orderText, FrameLayout gameArea, FrameLayout overlayView) {
        this.layoutRoot = rootView;
        this.layoutType = 9;
        this.rootView = rootView;
        this.frameView = gameArea;
        // Every final field must be assigned exactly once in each constructor, so the fields this
        // layout has no view for are explicitly set to null. Removing one of these lines would
        // stop the class compiling.
        this.statsBinding = null;
        this.headerText = orderText;
        this.gameView = overlayView;
        this.gameEndView = null;
        this.middleView = null;
        this.rootBinding = null;
        this.actionBinding = null;
        // The named fields repeat the general ones: orderText is headerText, gameArea is frameView
        // and overlayView is gameView.
        this.orderText = orderText;
        this.gameArea = gameArea;
        this.overlayView = overlayView;
    }

    /** The piano musics list's native ad row (layoutType 5): the ad view, body, store/advertiser text, rating and button (null for the other layouts). */
    public NativeAdView baseBinding;

    public TextView countDownView;

    public TextView innerBinding;

    public RatingBar dataBinding;

    public AppCompatButton headerView;
}
