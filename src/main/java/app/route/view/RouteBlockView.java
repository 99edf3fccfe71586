/*
 * Builds one route cell by inflating the route_block layout into itself and wrapping it and its
 * block child in an EmptyViewBinding. It then places itself at the given Rect through
 * ViewUtils.setFrame. The frame stays readable through getFrame.
 */
package app.route.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.EmptyViewBinding;

import androidx.viewbinding.ViewBindings;

import app.geometry.Rect;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

public final class RouteBlockView extends ConstraintLayout {
    public final EmptyViewBinding binding;
    public final Rect frame;

    public RouteBlockView(Context context, Rect rect) {
        super(context);
        this.frame = rect;
        // attachToRoot is false and addView follows, so the inflated root becomes this view's only
        // child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.route_block, this, false);
        addView(inflate);
        View childAt = ViewBindings.findChildViewById(inflate, R.id.block);
        if (childAt != null) {
            this.binding = new EmptyViewBinding((ConstraintLayout) inflate, childAt);
            ViewUtils.setFrame(this, rect);
            return;
        }
        // Reached only when the inflated layout has no R.id.block child; the exception names that
        // resource, and setFrame is never applied.
        String resourceName = inflate.getResources().getResourceName(R.id.block);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final EmptyViewBinding getBinding() {
        return this.binding;
    }

    public final Rect getFrame() {
        return this.frame;
    }
}
