/*
 * Lists the six cube colours. Each constant carries the drawable of its cube image, and
 * getTopColor maps it to an opaque ARGB int.
 */
package app.zaldelor;

import info.velreto.braintraining.R;

public enum ZaldeLorColor {
    ORANGE(R.drawable.cube_orange),
    YELLOW(R.drawable.cube_yellow),
    PINK(R.drawable.cube_pink),
    BLUE(R.drawable.cube_blue),
    GREEN(R.drawable.cube_green),
    BROWN(R.drawable.cube_brown);
    
    /**
     * The drawable resource id handed to the constructor, one per constant.
     */
    public final int drawableRes;

    ZaldeLorColor(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /** The colour of the cube's top face, as ZaldeLorView fills it. */
    public final int getTopColor() {
        switch (this) {
            case ORANGE:
                return 0xFFFF9800;
            case YELLOW:
                return 0xFFFFEB3B;
            case PINK:
                return 0xFFF48FB1;
            case BLUE:
                return 0xFF2196F3;
            case GREEN:
                return 0xFF4CAF50;
            // BROWN reaches this default, and so would any constant added later without its own
            // case.
            default:
                return 0xFF795548;
        }
    }
}
