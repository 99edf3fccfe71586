/*
 * Draws a road strip with a white dashed line across it at dashY. Solid white segments, inset long
 * plus one stroke width, sit at the left and right ends of its top and bottom edges, all over the
 * road color. The stroke width, dash and gap all scale with the frame width. reset places and
 * activates the strip, and update then moves it down by vDrop each frame until it passes the scene
 * bottom.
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

public final class DashedLineView extends View {

    public final CGRect frame;
    public final float inset;
    public final float dashY;
    public final Paint paint;
    public final float lineWidth;
    public final float dashLength;
    public final float gapLength;
    public boolean active;

    public DashedLineView(Context context, CGRect frame, float inset, float dashY) {
        super(context);
        this.frame = frame;
        this.inset = inset;
        this.dashY = dashY;
        // A frame 600 wide gives a stroke of 10, dashes of 50 and gaps of 30, so a dash starts
        // every 80.
        this.lineWidth = frame.width / 60;
        this.dashLength = lineWidth * 5;
        this.gapLength = lineWidth * 3;

        final var paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        this.paint = paint;

        ViewUtils.setFrame(this, frame);
        setBackgroundColor(ContextCompat.getColor(context, R.color.avoidance_road));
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
        // The top and bottom lines sit half a stroke in from the edges so the whole stroke stays
        // inside the view.
        final float half = lineWidth / 2;
        final float len = inset;

        // 실선: 상단 좌측
        c.drawLine(0F, half, len + lineWidth, half, paint);
        // 실선: 상단 우측
        c.drawLine(frame.width - len - lineWidth, half, frame.width, half, paint);

        // 점선: 대시를 하나 이상 그리고 오른쪽 끝에 닿으면 종료
        float dy = dashY;
        int i = 0;
        while (true) {
            float x = (gapLength + dashLength) * i;
            // The last dash is cut at the right edge and ends the loop: at width 600, dash 7
            // starts at 560 and is clipped from 610 to 600, giving eight dashes. The first dash is
            // drawn before the check, so a zero-width frame still draws one and stops.
            float endX = Math.min(dashLength + x, frame.width);
            c.drawLine(x, dy, endX, dy, paint);
            if (endX >= frame.width) {
                break;
            }
            i++;
        }

        // 실선: 하단 좌측
        float bottom = frame.height - half;
        c.drawLine(0F, bottom, len + lineWidth, bottom, paint);
        // 실선: 하단 우측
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
