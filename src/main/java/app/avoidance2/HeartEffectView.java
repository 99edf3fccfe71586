/*
 * Shows a heart that pops from the car on a pickup. show places it at the car and makes it
 * visible. update, called once per frame, then fades it out over 30 frames, shifts it down by up
 * to popHeight and pulses its scale, keeping it centred on the car horizontally. The vertical
 * baseline is the frame stored by show, so the effect does not follow the car's vertical motion.
 */
package app.avoidance2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.geometry.CGRect;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

public final class HeartEffectView extends FrameLayout {
    public CGRect frame;
    public final long durationFrames;
    public final float popHeight;
    public long elapsedFrames;
    public boolean active;

    public HeartEffectView(Context context, CGRect frame) {
        super(context);
        this.frame = frame;
        this.durationFrames = 30; // 30프레임에 걸쳐 이펙트 연출
        this.popHeight = frame.height / 10; // 프레임 높이의 1/10만큼 이동

        ViewUtils.setFrame(this, frame);

        // 하트 이미지
        final var heartImage = new ImageView(context);
        heartImage.setImageResource(R.drawable.avoidance_heart_effect);
        heartImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        heartImage.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addView(heartImage);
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

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public final void show(float carX, float carY) {
        frame = CGRect.copy(frame, carX, carY, 12);
        setX(carX);
        setY(carY);
        elapsedFrames = 0;
        setAlpha(0.7f);
        setScale(0.9f);
        this.active = true;
    }

    public final void update(@NonNull AvoidanceCarView carView) {
        if (!active) return;

        elapsedFrames++;
        // Half the duration maps to progress 1, so progress runs from 0 to 2 over the 30 frames,
        // and the easing below maps that to 0 to 1: frame 15 gives 0.5 and frame 30 gives 1.
        final float progress = elapsedFrames / (durationFrames / 2.0f);
        // ease-in-out (2차) 이징
        final float easedProgress;
        if (progress < 1) {
            easedProgress = 0.5f * progress * progress;
        } else {
            float t = progress - 1;
            easedProgress = -0.5f * (t * (t - 2) - 1);
        }

        // 알파가 서서히 사라짐
        setAlpha(0.7f - easedProgress * 0.7f);

        // 자동차 따라가면서 팝핑
        float carCenterX = carView.getFrame().x + carView.getFrame().width / 2;
        float newX = carCenterX - frame.width / 2;
        setX(newX);
        float newY = frame.y + easedProgress * popHeight;
        setY(newY);

        // 크기 변화
        float scale = 1.0f - Math.abs(0.5f - easedProgress) * 0.2f;
        setScale(scale);

        // The equality stops the effect on exactly the 30th frame, and show resets elapsedFrames
        // so a new pickup starts the effect over.
        if (elapsedFrames == durationFrames) {
            this.active = false;
        }
    }
}
