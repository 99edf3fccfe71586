package info.velreto.braintraining.ui.common.view;

import runtime.NullChecks;

import colorfilter.BlendFilters;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import compat.ContextColors;

public final class DarkenOnTouchImageView extends AppCompatImageView {
    public DarkenOnTouchImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        NullChecks.checkParameter(context, "context");
    }

    /**
     * Tints the drawable with a color resource using SRC_ATOP, so only its opaque pixels darken
     * and transparent areas stay clear. Does nothing while the view is disabled.
     */
    public final void applyDarkenFilter() {
        if (!isEnabled()) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int color = ContextColors.getColor(getContext(), 2131034258);
            // API 29 and later take a BlendMode color filter; older releases use the PorterDuff
            // mode of the same name.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendFilters.prepare();
                drawable.setColorFilter(BlendFilters.create(color, BlendMode.SRC_ATOP));
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        invalidate();
    }

    /**
     * Also skipped while disabled, so a view disabled mid-press keeps its tint after release.
     */
    public final void clearDarkenFilter() {
        if (!isEnabled()) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawable.clearColorFilter();
        }
        invalidate();
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        NullChecks.checkParameter(motionEvent, "event");
        // Darken while pressed; restore on release or cancel
        int action = motionEvent.getAction();
        // Action codes: 0 is down, 1 is up, 3 is cancel. Move and other actions leave the tint as
        // it is.
        if (action == 0) {
            applyDarkenFilter();
        } else if (action == 1) {
            clearDarkenFilter();
        } else if (action == 3) {
            clearDarkenFilter();
        }
        // Base handling still runs after the tint change, so click listeners keep firing.
        return super.onTouchEvent(motionEvent);
    }
}
