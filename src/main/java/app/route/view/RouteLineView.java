/*
 * Draws one enemy route segment inside a grid cell. The constructor sets up the paint from the
 * line's color, with a stroke 5% of the frame width. draw moves the centerline by the line's
 * position type so that parallel segments sit side by side, then picks which arms to draw from the
 * line's type. setLine can replace the line, but the paint color and stroke stay those set at
 * construction.
 */
package app.route.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.geometry.Rect;

import app.route.RouteEnemyLine;

import app.enums.EnumIndexHelper;

import app.util.ViewUtils;

public final class RouteLineView extends AppCompatImageView {
    public final Rect frame;
    /**
     * Not final: draw reads this line's type and position type on every pass, so a line swapped in
     * by setLine changes the shape drawn.
     */
    public RouteEnemyLine line;
    public final Paint paint;
    public final float strokeWidth;

    public RouteLineView(Context context, RouteEnemyLine line, Rect rect) {
        super(context, null);
        Intrinsics.checkNotNullParameter(line, "line");
        this.line = line;
        this.frame = rect;
        // Example: a frame 100 pixels wide gives a 5-pixel stroke, which also sets the junction
        // dot and the parallel offsets.
        this.strokeWidth = rect.width * 0.05f;
        Paint paint = new Paint();
        paint.setStrokeWidth(this.strokeWidth);
        // The color is looked up once, from the line given here; a later setLine does not change
        // it.
        paint.setColor(ContextCompat.getColor(context, this.line.color.colorRes));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.paint = paint;
        ViewUtils.setFrame(this, rect);
        setElevation(3.0f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The base image drawing runs first, so the route strokes are painted on top of it.
        super.draw(canvas);
        Rect rect = this.frame;
        float width = rect.width;
        float height = rect.height;
        float shift = 1.5f;
        float stroke = this.strokeWidth;
        // parallel lines in the same cell are shifted so they do not overlap
        float offset = switch (this.line.positionType.ordinal()) {
            case 0 -> 0.0f;
            case 1 -> (-stroke) * shift;
            case 2 -> stroke * shift;
            case 3 -> (-stroke) * 3.0f;
            case 4 -> stroke * 3.0f;
            default -> throw new NoWhenBranchMatchedException();
        };
        float half = 2;
        // The same offset goes on both axes, so vertical strokes move sideways and horizontal ones
        // move up or down by the same amount; in a 100 by 100 frame with offset 7.5 the center is
        // (57.5, 57.5).
        float centerX = width / half + offset;
        float centerY = height / half + offset;
        // Types 0 to 3 draw one arm from the center to the top, right, bottom or left edge. Types
        // 4 and 5 cross the whole cell with no dot. Types 6 to 9 join two arms as a corner:
        // top-right, right-bottom, bottom-left and left-top. Other ordinals draw nothing.
        switch (EnumIndexHelper.ordinal(this.line.type)) {
            case 0:
                canvas.drawLine(centerX, 0.0f, centerX, centerY, this.paint);
                // A dot with a radius of half the stroke covers the point where the arm ends at
                // the center.
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            case 1:
                canvas.drawLine(centerX, centerY, width, centerY, this.paint);
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            case 2:
                canvas.drawLine(centerX, centerY, centerX, height, this.paint);
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            case 3:
                canvas.drawLine(0.0f, centerY, centerX, centerY, this.paint);
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            case 4:
                canvas.drawLine(0.0f, centerY, this.frame.width, centerY, this.paint);
                break;
            case 5:
                canvas.drawLine(centerX, 0.0f, centerX, this.frame.height, this.paint);
                break;
            case 6:
                canvas.drawLine(centerX, 0.0f, centerX, centerY, this.paint);
                canvas.drawLine(centerX, centerY, width, centerY, this.paint);
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            case 7:
                canvas.drawLine(centerX, centerY, width, centerY, this.paint);
                canvas.drawLine(centerX, centerY, centerX, height, this.paint);
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            case 8:
                canvas.drawLine(centerX, centerY, centerX, height, this.paint);
                canvas.drawLine(0.0f, centerY, centerX, centerY, this.paint);
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            case 9:
                canvas.drawLine(0.0f, centerY, centerX, centerY, this.paint);
                canvas.drawLine(centerX, 0.0f, centerX, centerY, this.paint);
                canvas.drawCircle(centerX, centerY, stroke / half, this.paint);
                break;
            default:
                break;
        }
    }

    public final Rect getFrame() {
        return this.frame;
    }

    public final RouteEnemyLine getLine() {
        return this.line;
    }

    public final void setLine(RouteEnemyLine routeEnemyLine) {
        Intrinsics.checkNotNullParameter(routeEnemyLine, "<set-?>");
        this.line = routeEnemyLine;
    }
}
