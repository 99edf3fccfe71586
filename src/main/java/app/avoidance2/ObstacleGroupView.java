/*
 * A column of vehicle images that falls as one obstacle. The constructor stacks one image per
 * vehicle type inside the frame. update moves the group down by vDrop each frame and removes it
 * once it is below the scene. checkCollision tests the whole frame against the car.
 */
package app.avoidance2;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.avoidance.AvoidanceCallback;
import app.geometry.CGRect;
import app.geometry.CGSize;
import app.steer.VehicleType;

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ViewUtils;

// 세로로 줄지어 선 차량 묶음 장애물
public final class ObstacleGroupView extends FrameLayout implements Obstacle {

    public CGRect frame;
    public final int vehicleId;
    public Function1<? super Obstacle, Unit> onDisappear;

    public ObstacleGroupView(AvoidanceActivity activity, CGRect initFrame, @NonNull List<VehicleType> vehicleTypes,
                      float roadLineWidth, float roadLeft, int vehicleId, AvoidanceCallback onDisappear) {
        super(activity);
        this.frame = initFrame;
        this.vehicleId = vehicleId;
        this.onDisappear = onDisappear;

        ViewUtils.setFrame(this, initFrame);

        float topOffset = 0;
        for (VehicleType vehicleType : vehicleTypes) {
            final var v = new ImageView(activity);
            // Image heights scale with roadLineWidth, and each image is followed by a gap of
            // roadLeft: sizes 2 and 3 with roadLineWidth 10 and roadLeft 5 give images at 0–20 and
            // 25–55.
            float vHeight = vehicleType.size * roadLineWidth;

            v.setImageResource(vehicleType.verticalDrawable);
            // Every image spans the full width of the group's frame.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) frame.width, (int) vHeight);
            lp.topMargin = (int) topOffset;
            v.setLayoutParams(lp);
            topOffset += vHeight + roadLeft;

            addView(v);
        }
    }

    @Override
    public int getVehicleId() {
        return vehicleId;
    }

    @Override
    public final boolean checkCollision(AvoidanceCarView carView) {
        // There is no hit latch here, so this returns true on every frame the rectangles overlap.
        return frame.intersects(carView.getCollisionFrame());
    }

    public void setCollided(boolean value) {
    }

    @Override
    public final void update(float vDrop, CGSize sceneSize) {
        float newY = getY() + vDrop;
        setY(newY);
        frame = CGRect.copyWith(frame, 0F, newY, 13);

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
        return this.onDisappear;
    }

    public final void setOnDisappear(Function1<? super Obstacle, Unit> function1) {
        this.onDisappear = function1;
    }
}
