/*
 * Builds the goal marker for a route cell by inflating route_goal into itself, binding its text
 * child and placing itself at the Rect. It then sizes the text from the cell width. An elevation
 * of 4 draws it above views with lower elevation, such as the route lines at 3.
 */
package app.route.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SimpleTextBinding2;

import androidx.viewbinding.ViewBindings;

import app.geometry.Rect;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

public final class RouteGoalView extends ConstraintLayout {
    public final SimpleTextBinding2 binding;
    public final Rect frame;

    public RouteGoalView(Context context, Rect rect) {
        super(context);
        this.frame = rect;
        View inflate = LayoutInflater.from(context).inflate(R.layout.route_goal, this, false);
        addView(inflate);
        View childAt = ViewBindings.findChildViewById(inflate, R.id.text);
        if (childAt != null) {
            TextView textView = (TextView) childAt;
            this.binding = new SimpleTextBinding2((ConstraintLayout) inflate, textView);
            ViewUtils.setFrame(this, rect);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in raw pixels: a frame 120
            // pixels wide gives text 30 pixels high.
            textView.setTextSize(0, rect.width / 4.0f);
            setElevation(4.0f);
            return;
        }
        // Reached only when the layout has no R.id.text child; no binding is made and the
        // constructor throws.
        String resourceName = inflate.getResources().getResourceName(R.id.text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final SimpleTextBinding2 getBinding() {
        return this.binding;
    }

    public final Rect getFrame() {
        return this.frame;
    }
}
