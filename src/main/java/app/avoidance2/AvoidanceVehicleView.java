/*
 * A falling obstacle image for the avoidance game. It is placed at its frame and shows the vehicle
 * type's vertical drawable. Each update call moves it down and keeps frame in step with the view's
 * y, so checkCollision always tests the current position against the car's collision frame. Once
 * it passes the bottom of the screen it removes itself and passes itself to the onDisappear
 * callback.
 */
package app.avoidance2;

import androidx.appcompat.widget.AppCompatImageView;

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

import app.avoidance.AvoidanceCallback;
import app.geometry.CGRect;
import app.geometry.CGSize;
import app.steer.VehicleType;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function1;

public final class AvoidanceVehicleView extends AppCompatImageView implements Obstacle {

    public CGRect frame;

    public final int vehicleId;
    /**
     * Holds the result of the last collision test; once it is true it stays true, because
     * checkCollision returns early from then on.
     */
    public boolean collided;
    public Function1 onDisappear;

    public AvoidanceVehicleView(AvoidanceActivity context, CGRect frame, VehicleType vehicleType,
                                int vehicleId, AvoidanceCallback onDisappear) {
        super(context, null);

        this.frame = frame;
        this.vehicleId = vehicleId;
        this.collided = false;
        this.onDisappear = onDisappear;

        ViewUtils.setFrame(this, frame);
        setImageResource(vehicleType.verticalDrawable);
    }

    @Override
    public final boolean checkCollision(AvoidanceCarView carView) {
        if (collided) {
            return false;
        }

        // For example, the first call whose frame overlaps the car stores true and returns it;
        // every later call exits above with false, even while the frames still overlap, so each
        // vehicle reports at most one hit.
        setCollided(frame.intersects(carView.getCollisionFrame()));

        return collided;
    }

    @Override
    public final void update(float speed, CGSize screenSize) {
        // Moves down by two thirds of the step and reports once it is below the screen.
        float newY = speed * 2 / 3 + getY();

        setY(newY);
        // Only y changes in the rebuilt frame, so frame keeps matching the drawn position for the
        // next collision test; speed 9 from y 100 moves the vehicle by 6, to 106.
        frame = CGRect.copyWith(frame, 0, newY, 13);

        // This compares the top edge, so the vehicle is wholly below the screen before it is
        // removed and reported.
        if (newY > screenSize.height) {
            ViewUtils.removeDelayed(this, 0);
            this.onDisappear.invoke(this);
        }
    }

    public final CGRect getFrame() {
        return this.frame;
    }

    public final Function1 getOnDisappear() {
        return this.onDisappear;
    }

    @Override
    public int getVehicleId() {
        return this.vehicleId;
    }

    public void setCollided(boolean collided) {
        this.collided = collided;
    }

    public final void setFrame(CGRect frame) {
        Intrinsics.checkNotNullParameter(frame, "<set-?>");
        this.frame = frame;
    }

    public final void setOnDisappear(Function1 onDisappear) {
        Intrinsics.checkNotNullParameter(onDisappear, "<set-?>");
        this.onDisappear = onDisappear;
    }
}
