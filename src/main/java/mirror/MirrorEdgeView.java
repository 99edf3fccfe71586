/*
 * Builds a clickable view for one board edge. It inflates a layout, binds its button, highlight
 * and incorrect-mark children, and passes the edge to a callback on each click. Construction
 * throws an exception naming the first required child that is missing.
 */
package mirror;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.StampOverlayBinding;

import androidx.viewbinding.ViewBindings;

import info.velreto.braintraining.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MirrorEdgeView extends ConstraintLayout {
    public final StampOverlayBinding binding;
    public final app.board.Edge edge;
    public final Function1 onClick;

    public MirrorEdgeView(Context context, app.board.Edge edge, Function1 onClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.edge = edge;
        this.onClick = onClick;

        // Inflated without attaching, so the root can be added explicitly and later cast to
        // ConstraintLayout for the binding; the layout's root must therefore be a
        // ConstraintLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.mirror_edge, this, false);
        addView(view);

        // Tracks the id of the child view currently being looked up, for the error message
        int missingId = R.id.button;
        View button = ViewBindings.findChildViewById(view, R.id.button);
        // Lookups run in the order button, highlight, incorrect, and each success advances
        // missingId before the next lookup, so a failure reports the first absent view.
        if (button != null) {
            missingId = R.id.highlight;
            View highlight = ViewBindings.findChildViewById(view, R.id.highlight);
            if (highlight != null) {
                missingId = R.id.incorrect;
                ImageView incorrect = (ImageView) ViewBindings.findChildViewById(view, R.id.incorrect);
                if (incorrect != null) {
                    this.binding = new StampOverlayBinding((ConstraintLayout) view, button, highlight, incorrect);
                    
                    // The listener sits on this outer view, and each click passes the edge given
                    // at construction to onClick.
                    this.setOnClickListener(clicked -> this.onClick.invoke(this.edge));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final StampOverlayBinding getBinding() {
        return binding;
    }

    public final app.board.Edge getEdge() {
        return edge;
    }

    public final Function1 getOnClick() {
        return onClick;
    }
}
