package app.avoidance2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.geometry.CGRect;
import app.geometry.CGSize;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

// 돌 이미지 뷰
public final class RockView extends AppCompatImageView {

    /**
     * frame is stored apart from the view's position. setFrame only replaces it and does not move
     * the view.
     */
    public CGRect frame;
    public boolean active;
    public boolean landed;

    public RockView(Context context, CGRect frame) {
        super(context, null);
        this.frame = frame;
        ViewUtils.setFrame(this, frame);
        setImageResource(R.drawable.avoidance_rock1);
    }

    public final CGRect getFrame() {
        return frame;
    }

    public final void setActive(boolean value) {
        this.active = value;
    }

    public final void setFrame(CGRect cgRect) {
        this.frame = cgRect;
    }

    /** The rock falls with the road while active; it turns inactive once past the bottom of the scene. */
    public final void update(float vDrop, CGSize sceneSize) {
        if (!active) return;
        float newY = getY() + vDrop;
        setY(newY);
        frame = CGRect.copy(frame, 0F, newY, 13);
        if (newY > sceneSize.height) {
            active = false;
        }
    }

    /** Places the rock one height above the top edge at newX and activates it. */
    public final void respawn(float newX) {
        frame = CGRect.copy(frame, newX, -frame.height, 12);
        setX(newX);
        setY(frame.y);
        landed = false;
        active = true;
    }

    /** Any overlap of the rock with the car's collision frame is a hit. */
    public final boolean checkCollision(AvoidanceCarView carView) {
        return frame.intersects(carView.getCollisionFrame());
    }
}
