package app.zaldelor;

import info.velreto.braintraining.R;

/**
 * Cube colours, each with its drawable. createQuestion picks one at random.
 */
public enum ZaldeLorColor {
    ORANGE(R.drawable.cube_orange),
    YELLOW(R.drawable.cube_yellow),
    PINK(R.drawable.cube_pink),
    BLUE(R.drawable.cube_blue),
    GREEN(R.drawable.cube_green),
    BROWN(R.drawable.cube_brown);
    
    public final int drawableRes;

    ZaldeLorColor(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
