package com.bumptech.glide;

import android.content.Context;

/**
 * The app's dp/px conversions (not part of Glide; the app's helper carries this package name).
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** dp in pixels for context's display density, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** px in dp for context's display density, rounded to the nearest dp. */
    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** dp in pixels for context's display density. */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** px in dp for context's display density (a text size in dp, for example). */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
