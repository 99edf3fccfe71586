/*
 * An image view that tints its drawable with a colour resource while a finger is down and removes
 * the tint when the finger lifts or the gesture is cancelled, and then still passes the event to
 * the normal image-view touch handling. Both tint methods return early while the view is disabled.
 * Otherwise each calls invalidate so the change is redrawn.
 */
package info.velreto.braintraining.ui.common.view;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.BlendModeColorFilter;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;

public final class DarkenOnTouchImageView extends AppCompatImageView {
    public DarkenOnTouchImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * SRC_ATOP paints the colour only over the drawable's existing pixels, so transparent areas
     * stay clear. With no drawable set, the method only invalidates.
     */
    public final void applyDarkenFilter() {
        if (!isEnabled()) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int color = ContextCompat.getColor(getContext(), 2131034258);
            // API 29 and above take a BlendModeColorFilter. Older levels use the PorterDuff
            // overload with the same SRC_ATOP mode.
            if (Build.VERSION.SDK_INT >= 29) {
                drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
        invalidate();
    }

    /**
     * Removes whatever colour filter the drawable holds. Because it also returns early when
     * disabled, a tint applied before the view was disabled is left in place.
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
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Darken while pressed; restore on release or cancel
        int action = motionEvent.getAction();
        // Compares against the raw codes for ACTION_DOWN (0), ACTION_UP (1) and ACTION_CANCEL (3).
        // Moves and any other action leave the tint as it is.
        if (action == 0) {
            applyDarkenFilter();
        } else if (action == 1) {
            clearDarkenFilter();
        } else if (action == 3) {
            clearDarkenFilter();
        }
        // The parent's result is returned, so click handling and listeners still run. The tint
        // logic never consumes the event itself.
        return super.onTouchEvent(motionEvent);
    }
}
