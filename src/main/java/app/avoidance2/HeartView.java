/*
 * A falling heart pickup. respawn puts it above the top edge at a given x and activates it. update
 * moves it down by vDrop each frame and deactivates it below the scene. checkCollision collects it
 * when it touches the car, using frame, which follows the view's position.
 */
package app.avoidance2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;

import app.geometry.CGRect;
import app.geometry.CGSize;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

// 화면을 낙하하는 하트 뷰.
public final class HeartView extends AppCompatImageView {

    public CGRect frame;
    public boolean active;
    /**
     * Set when the heart is collected, so it scores once even though it stays active while the
     * fade-out runs.
     */
    public boolean settled;

    public HeartView(Context context, CGRect frame) {
        super(context, null);
        this.frame = frame;
        this.settled = false;
        setImageResource(R.drawable.avoidance_heart);
        ViewUtils.setFrame(this, this.frame);
    }

    public final void update(float vDrop, CGSize sceneSize) {
        if (!active) return;
        float newY = getY() + vDrop;
        setY(newY);
        frame = CGRect.copy(frame, 0F, newY, 13);

        // 화면 아래로 나가면 비활성화
        if (newY > sceneSize.height) {
            active = false;
        }
    }

    public final void fadeOut() {
        // active is cleared only when the fade finishes, so update keeps moving the heart during
        // the fade.
        ViewUtils.fadeOut(this, 100L, 0f, () -> { setActive(false); return Unit.INSTANCE; }, 6);
    }

    public final void respawn(float newX) {
        frame = CGRect.copy(frame, newX, -frame.height, 12);
        setX(newX);
        setY(frame.y);
        settled = false;
        active = true;
        // Clears any animation left on the view before the heart is reused.
        clearAnimation();
    }

    public final CGRect getFrame() {
        return frame;
    }

    public final void setFrame(CGRect cgRect) {
        this.frame = cgRect;
    }

    public final void setActive(boolean value) {
        this.active = value;
    }

    /**
     * An active heart that the car's collision frame overlaps is collected: it is settled (counted
     * once) and fades out.
     */
    public final boolean checkCollision(AvoidanceCarView carView) {
        if (!active || settled || !frame.intersects(carView.getCollisionFrame())) {
            return false;
        }
        settled = true;
        fadeOut();
        return true;
    }
}
