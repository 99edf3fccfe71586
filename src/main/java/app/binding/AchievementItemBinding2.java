package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The binding of the avoidance screen (layout activity_avoidance), under the name the avoidance
 * callbacks give it: the screen, its game area (the road and everything on it), the header (score
 * and speed) and the view whose height sets the scale of the speed.
 */
public final class AchievementItemBinding2 {
    public final ConstraintLayout root;
    public final FrameLayout gameArea;
    public final GameScreenBinding gameScreen;
    public final View frameLayout;

    public AchievementItemBinding2(ConstraintLayout root, FrameLayout gameArea, GameScreenBinding gameScreen, View frameLayout) {
        this.root = root;
        this.gameArea = gameArea;
        this.gameScreen = gameScreen;
        this.frameLayout = frameLayout;
    }
}
