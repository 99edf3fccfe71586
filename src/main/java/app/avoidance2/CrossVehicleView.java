/*
 * A crossing car obstacle that falls at a third of the road speed and flashes its turn signal from
 * the first update on. On its 91st update it starts sliding sideways by the constructor's vDrop
 * while tilting, then stops signalling. update is expected once per frame, and frameCount, turning
 * and blinking carry its progress between calls. frame is rebuilt from the view's x and new y so
 * checkCollision can test it against the car. A hit is reported a single time, and leaving through
 * the bottom removes the view and calls onDisappear.
 */
package app.avoidance2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.avoidance.AvoidanceCallback;
import app.binding.SingleViewBinding;
import androidx.viewbinding.ViewBindings;
import app.geometry.CGRect;
import app.geometry.CGSize;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ViewUtils;

public final class CrossVehicleView extends ConstraintLayout implements Obstacle {

    public final SingleViewBinding binding;
    public CGRect frame;
    public final int vehicleId;
    /**
     * Once true, checkCollision keeps returning false, so one contact with the car is reported a
     * single time.
     */
    public boolean collided;
    public Function1<? super Obstacle, Unit> onDisappear;

    public boolean turning;
    public final float targetX;
    public final boolean movesLeft; // 차량 이미지 방향 결정용으로 고정
    public final long turnStartFrame; // 깜빡이 시작 + 방향전환 시작 프레임
    public final long blinkPeriod; // 깜빡이 주기
    public boolean blinking; // 깜빡이 활성 상태 (방향전환 완료 후 비활성화)
    /**
     * Counts update calls starting at 0; it drives both the blink phase and the frame on which the
     * turn starts.
     */
    public long frameCount;

    public CrossVehicleView(AvoidanceActivity activity, CGRect initFrame, boolean spawnFromRight,
                     float vDrop, int vehicleId, AvoidanceCallback onDisappear) {
        super(activity);
        this.frame = initFrame;
        this.vehicleId = vehicleId;
        this.collided = false;
        this.onDisappear = onDisappear;


        // 교차 차량 이미지
        final View vehicleView = LayoutInflater.from(activity).inflate(R.layout.avoidance_cross_vehicle, this, false);
        addView(vehicleView);
        final AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(vehicleView, R.id.image);
        if (image == null) {
            String resourceName = vehicleView.getResources().getResourceName(R.id.image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new SingleViewBinding((ConstraintLayout) vehicleView, image, 1);

        // 방향전환 목표 X: 진입 반대편으로 이동
        this.targetX = spawnFromRight ? initFrame.x - vDrop : initFrame.x + vDrop;
        this.movesLeft = spawnFromRight;
        this.blinking = true; // 접근 중에는 항상 깜빡이
        this.turnStartFrame = 90;
        this.blinkPeriod = 40;     // 깜빡이 주기

        ViewUtils.setFrame(this, initFrame);
        image.setImageResource(R.drawable.avoidance_car_yellow_vertical_off);
    }

    @Override
    public int getVehicleId() {
        return vehicleId;
    }

    @Override
    public final boolean checkCollision(AvoidanceCarView carView) {
        if (collided) return false;
        setCollided(frame.intersects(carView.getCollisionFrame()));
        return collided;
    }

    public void setCollided(boolean value) {
        collided = value;
    }

    @Override
    public final void update(float vDrop, CGSize sceneSize) {
        // The car falls at a third of the scroll speed, and the same moveY later serves as its
        // sideways step, so the turn moves diagonally.
        float moveY = vDrop / 3;
        float newY = getY() + moveY;
        setY(newY);

        float startX;

        // frameCount is incremented at the end of update, so this equality first holds on the 91st
        // call, and it never holds again because the count only grows.
        if (frameCount == turnStartFrame) {
            turning = true;
        }

        if (blinking) {
            final long period = blinkPeriod;
            long phase = frameCount % period;
            // off: 0~9 (10프레임), on: 10~39 (30프레임)
            if (phase == 10) {
                int resId = movesLeft ? R.drawable.avoidance_car_yellow_vertical_on_left : R.drawable.avoidance_car_yellow_vertical_on_right;
                ((AppCompatImageView) binding.content).setImageResource(resId);
            }
            else if (phase == 0) {
                ((AppCompatImageView) binding.content).setImageResource(R.drawable.avoidance_car_yellow_vertical_off);
            }
        }

        if (turning) {
            float rotation, diff;
            if (movesLeft) {
                startX = getX() - moveY;
                // Reaching or passing targetX snaps the car to it, clears the tilt, ends both the
                // turn and the signal, and leaves the off image. If update gets the constructor's
                // vDrop, three steps of vDrop/3 land on targetX on the third turning frame: vDrop
                // 30 from x 300 goes 290, 280, 270.
                if(startX <= targetX) {
                    setX(targetX);
                    setRotation(0);
                    turning = false;
                    blinking = false;
                    ((AppCompatImageView) binding.content).setImageResource(R.drawable.avoidance_car_yellow_vertical_off);
                }
                else {
                    setX(startX);
                    // The denominator diff - |startX - diff| reduces to the smaller of startX and
                    // targetX, here targetX, so the tilt is -5 * startX / targetX: startX 290 with
                    // targetX 270 gives about -5.37 degrees.
                    diff = (targetX + startX) / 2;
                    rotation = -5 * startX /  (diff - Math.abs(startX - diff));
                    setRotation(rotation);
                }
            }
            else {
                startX = getX() + moveY;
                if(startX >= targetX) {
                    setX(targetX);
                    setRotation(0);
                    turning = false;
                    blinking = false;
                    ((AppCompatImageView) binding.content).setImageResource(R.drawable.avoidance_car_yellow_vertical_off);
                }
                else {
                    setX(startX);
                    // Here startX is the smaller value, so the denominator equals startX and the
                    // tilt is 5 degrees for any nonzero startX: startX 310 with targetX 330 gives
                    // diff 320, denominator 310 and rotation 5.
                    diff = (targetX + startX) / 2;
                    rotation = 5 * startX / (diff - Math.abs(startX - diff));
                    setRotation(rotation);
                }
            }
        }

        frame = CGRect.copyWith(frame, getX(), newY, 12);

        // Once the top edge passes the scene bottom, the view is removed and the owner is told;
        // frameCount still advances after this.
        if (newY > sceneSize.height) {
            ViewUtils.removeDelayed(this, 0L);
            onDisappear.invoke(this);
        }
        frameCount++;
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
