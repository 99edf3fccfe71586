/*
 * A vehicle obstacle that falls by vDrop each frame and drifts a quarter of that toward the side
 * opposite where it spawned. frame follows the view so checkCollision can test it against the car,
 * and a hit is reported a single time. When the vehicle leaves the scene sideways or through the
 * bottom, the view is removed and onDisappear is called.
 */
package app.avoidance2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.avoidance.AvoidanceCallback;
import app.geometry.CGRect;
import app.geometry.CGSize;
import app.steer.VehicleType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ViewUtils;

// 아래로 내려오며 옆으로 이동하는 차량 이미지 장애물
public final class VehicleImageView extends AppCompatImageView implements Obstacle {

    public CGRect frame;
    public final int vehicleId;
    public boolean collided;
    /**
     * True when the vehicle spawned from the right, in which case it moves left.
     */
    public final boolean movesLeft;
    public Function1<? super Obstacle, Unit> onDisappear;

    public VehicleImageView(@NonNull Context context, CGRect initFrame,
                     @NonNull VehicleType vehicleType, boolean spawnFromRight,
                     int vehicleId, AvoidanceCallback onDisappear) {
        super(context, null);
        this.frame = initFrame;
        this.vehicleId = vehicleId;
        this.collided = false;
        this.onDisappear = onDisappear;
        this.movesLeft = spawnFromRight;

        ViewUtils.setFrame(this, initFrame);
        ViewUtils.setFlipped(this, !spawnFromRight);
        setImageResource(vehicleType.horizontalDrawable);
    }

    @Override
    public int getVehicleId() {
        return vehicleId;
    }

    @Override
    public final boolean checkCollision(AvoidanceCarView carView) {
        // After the first hit this latch keeps returning false, so one vehicle causes a single
        // collision.
        if (collided) return false;
        setCollided(frame.intersects(carView.getCollisionFrame()));
        return collided;
    }

    public void setCollided(boolean value) {
        collided = value;
    }

    @Override
    public final void update(float vDrop, CGSize sceneSize) {
        float newY = getY() + vDrop;
        setY(newY);

        if (movesLeft) {
            // 아래로 내려오면서 왼쪽으로 이동
            float newX = getX() - vDrop / 4;
            setX(newX);
            frame = CGRect.copyWith(frame, newX, newY, 12);
            // The vehicle counts as gone on the left only once its whole width is past x 0, and on
            // the right once its left edge passes the scene width. The return stops the bottom
            // check from calling onDisappear a second time in the same update.
            if (newX < -getWidth()) {
                ViewUtils.removeDelayed(this, 0L);
                onDisappear.invoke(this);
                return;
            }
        } else {
            // 아래로 내려오면서 오른쪽으로 이동
            float newX = getX() + vDrop / 4;
            setX(newX);
            frame = CGRect.copyWith(frame, newX, newY, 12);
            if (newX > sceneSize.width) {
                ViewUtils.removeDelayed(this, 0L);
                onDisappear.invoke(this);
                return;
            }
        }

        // Leaving through the bottom reports disappearance unless the sideways check above already did.
        if (newY > sceneSize.height) {
            ViewUtils.removeDelayed(this, 0L);
            onDisappear.invoke(this);
        }
    }

    public final CGRect getFrame() {
        return frame;
    }

    public final void setFrame(CGRect cgRect) {
        this.frame = cgRect;
    }

    public final Function1<? super Obstacle, Unit> getOnDisappear() {
        return onDisappear;
    }

    public final void setOnDisappear(Function1<? super Obstacle, Unit> function1) {
        this.onDisappear = function1;
    }
}
