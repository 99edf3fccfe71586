/*
 * Draws a road strip with short solid white segments at the left and right ends of its top and
 * bottom edges, over the road color. Each segment is lineLength plus one stroke long, and the
 * stroke is a sixtieth of the frame width. reset puts the strip at a y position and activates it.
 * update then moves it down by vDrop per frame and deactivates it once it passes the scene bottom.
 */
package app.avoidance2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.geometry.CGRect;
import app.geometry.CGSize;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

public final class RoadBorderView extends View {

    public final CGRect frame;
    public final float lineLength;
    public final Paint paint;
    public final float lineWidth;
    public boolean active;

    public RoadBorderView(Context context, CGRect frame, float lineLength) {
        super(context);
        this.frame = frame;
        this.lineLength = lineLength;
        // A frame 600 wide gives a 10 px stroke, so with lineLength 40 each segment runs 50 px in
        // from its edge.
        this.lineWidth = frame.width / 60;

        final var paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        this.paint = paint;

        ViewUtils.setFrame(this, frame);
        setBackgroundColor(ContextCompat.getColor(context, R.color.avoidance_road));
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final void setActive(boolean value) {
        this.active = value;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Canvas nullableCanvas = canvas;
        if (nullableCanvas == null) {
            return;
        }
        Canvas c = nullableCanvas;
        // Offsetting by half the stroke keeps the top and bottom lines fully inside the view.
        final float half = lineWidth / 2;
        final float len = lineLength;

        // 상단 좌측
        c.drawLine(0F, half, len + lineWidth, half, paint);
        // 상단 우측
        c.drawLine(frame.width - len - lineWidth, half, frame.width, half, paint);
        // 하단 좌측
        float bottom = frame.height - half;
        c.drawLine(0F, bottom, len + lineWidth, bottom, paint);
        // 하단 우측
        c.drawLine(frame.width - len - lineWidth, bottom, frame.width, bottom, paint);
    }

    /** The strip moves down with the road while active; it turns inactive once past the bottom of the scene. */
    public final void update(float vDrop, CGSize sceneSize) {
        if (!active) return;
        float newY = getY() + vDrop;
        setY(newY);
        if (newY > sceneSize.height) {
            active = false;
        }
    }

    /** Places the strip at newY (above the top edge) and activates it. */
    public final void reset(float newY) {
        setY(newY);
        active = true;
    }
}
