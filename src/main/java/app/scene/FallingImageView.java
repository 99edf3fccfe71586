/*
 * An image view that drops straight down while it is active. Each advance call moves it by two
 * thirds of the elapsed time and writes the new Y back into its stored frame. Once it passes below
 * the parent's height it switches itself off. Reset puts it back at the Y it was built with and
 * makes it active again.
 */
package app.scene;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.steer.VehicleType;

import app.geometry.CGRect;

import app.geometry.CGSize;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FallingImageView extends AppCompatImageView {

    public boolean active;
    public final float startY;

    public final CGRect getFrame() {
        return frame;
    }

    public final void setFrame(CGRect c) {
        Intrinsics.checkNotNullParameter(c, "<set-?>");
        frame = c;
    }

    public final void setActive(boolean a) {
        active = a;
    }

    public final void advance(float deltaTime, CGSize parentSize) {
        Intrinsics.checkNotNullParameter(parentSize, "parentSize");
        if (!active) return;
        // Because deltaTime is a float, the whole expression is float arithmetic; for example, a
        // deltaTime of 30 moves the view down by 20 units.
        setY(getY() + deltaTime * 2 / 3);
        frame = CGRect.copy(frame, 0.0F, getY(), 13);
        // The comparison is strict, so a view sitting exactly at the parent's height stays active
        // for one more step.
        if (getY() > parentSize.height) active = false;
    }

    public final void reset() {
        setY((float) startY);
        active = true;
    }

    public FallingImageView(Context context, CGRect frame, VehicleType vehicleType) {
        super(context, null);
        this.frame = frame;
        this.startY = frame.y;

        ViewUtils.setFrame(this, frame);
        setImageResource(vehicleType.verticalDrawable);
    }

    public CGRect frame;

}
