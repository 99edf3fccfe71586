// Stand-in for Google Mobile Ads (not served): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A full-width banner: 50 dp high up to 400 dp wide, 90 dp high beyond (the anchored sizes). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp, widthDp <= 400 ? 50 : 90);
    }

    /** The size a layout names ("BANNER", "LARGE_BANNER", "MEDIUM_RECTANGLE"), or null. */
    static AdSize named(String name) {
        if ("BANNER".equals(name)) {
            return BANNER;
        } else if ("LARGE_BANNER".equals(name)) {
            return LARGE_BANNER;
        } else if ("MEDIUM_RECTANGLE".equals(name)) {
            return MEDIUM_RECTANGLE;
        }
        return null;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
