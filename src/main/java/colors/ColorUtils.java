package colors;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.os.Build;
import android.widget.ImageView;

/** Tinting an image view with one colour (the dual task's player when a wall hits it). */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Blends [color] over the view's image; setColorFilter(null) (clearColorFilter before API 29) takes it off. */
    public static void applyTint(ImageView view, int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
