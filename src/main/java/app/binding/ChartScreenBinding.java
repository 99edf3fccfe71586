/*
 * Binds two different screens that share one set of sixteen view fields and a ConstraintLayout
 * root returned by getRoot. Each constructor assigns every field, but with different kinds of
 * objects. A field typed View or Object can hold a TextView under one constructor and a
 * ViewBinding or CalendarBinding under the other, so callers must know which constructor built the
 * binding before casting.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

public final class ChartScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView headerText;
    /**
     * gameText is a TextView from the first constructor and a ViewBinding from the second.
     * responseText and rootBinding2 likewise hold TextViews from the first constructor and
     * CalendarBindings from the second.
     */
    public final Object gameText;
    public final View middleView;
    public final AppCompatImageButton startButton;
    public final Object middleView3;
    public final Object headerView;
    public final View headerBinding;
    public final Object responseText;
    public final Object rootBinding2;
    public final View gameBinding;
    public final View rootBinding;
    public final View responseButton;
    public final View startButton2;
    public final Object responseView;
    public final Object gameText2;

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The arguments follow the order in which the fields are declared, but their names do not
     * carry over: for example, the middleView button lands in headerBinding and the LineChart in
     * gameBinding.
     */
    public ChartScreenBinding(ConstraintLayout rootView, TextView headerText, TextView gameText,
                               RelativeLayout frameLayout, AppCompatImageButton startButton, TextView headerTextView,
                               TextView gameTextView, AppCompatButton middleView, TextView bottomTextView,
                               TextView headerView, LineChart headerView2, View bottomView,
                               AppCompatButton headerButton, TextView bottomTextView2, AppCompatImageView headerView3,
                               Button headerButton2) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.gameText = gameText;
        this.middleView = frameLayout;
        this.startButton = startButton;
        this.middleView3 = headerTextView;
        this.headerView = gameTextView;
        this.headerBinding = middleView;
        this.responseText = bottomTextView;
        this.rootBinding2 = headerView;
        this.gameBinding = headerView2;
        this.rootBinding = bottomView;
        this.responseButton = headerButton;
        this.startButton2 = bottomTextView2;
        this.responseView = headerView3;
        this.gameText2 = headerButton2;
    }

    /**
     * Here the argument order does not follow the field order. For instance, headerText takes the
     * second-to-last argument, a TextView, and middleView takes the tenth argument.
     */
    public ChartScreenBinding(ConstraintLayout rootView, ViewBinding gameText, AppCompatImageButton startButton,
                               ViewBinding frameView, ViewBinding headerView, CalendarBinding headerView2,
                               CalendarBinding middleView, View footerView, View adView, View responseView,
                               View responseButton, View gameImageView, View responseView2, ViewBinding responseView3,
                               TextView bottomView, ViewBinding headerView3) {
        this.rootView = rootView;
        this.gameText = gameText;
        this.startButton = startButton;
        this.middleView3 = frameView;
        this.headerView = headerView;
        this.responseText = headerView2;
        this.rootBinding2 = middleView;
        this.rootBinding = footerView;
        this.startButton2 = adView;
        this.middleView = responseView;
        this.headerBinding = responseButton;
        this.responseButton = gameImageView;
        this.gameBinding = responseView2;
        this.responseView = responseView3;
        this.headerText = bottomView;
        this.gameText2 = headerView3;
    }
}
