/*
 * Draws the finish line: a strip two cells high whose 13 columns alternate between the goal color
 * and white, over the road color. The cell size is half the frame height, so the pattern spans 6.5
 * frame heights across, and the canvas clips any part past the view's bounds. The constructor also
 * keeps a width value that getTriggerY returns, along with a callback and active and selected
 * flags that callers read and set.
 */
package app.avoidance2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.avoidance.AvoidanceCallback;
import app.geometry.CGRect;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ViewUtils;

// 결승선 (골 색상/흰색 격자 패턴)
public final class CheckeredLineView extends View {

    public final float width;
    public boolean active;
    public final float cellSize;
    public final Paint darkPaint;
    public final Paint lightPaint;
    public boolean selected;
    public final Function1<? super CheckeredLineView, Unit> callback;

    public CheckeredLineView(AvoidanceActivity activity, CGRect frame, float width,
                      AvoidanceCallback callback) {
        super(activity);
        this.width = width;
        this.callback = callback;
        // Two rows fill the height, so each cell is half of it: a frame 40 high gives cells 20
        // square.
        this.cellSize = frame.height / 2;

        final var darkPaint = new Paint();
        darkPaint.setColor(ContextCompat.getColor(activity, R.color.avoidance_goal));
        darkPaint.setStyle(Paint.Style.FILL);
        darkPaint.setAntiAlias(true);
        this.darkPaint = darkPaint;

        final var lightPaint = new Paint();
        lightPaint.setColor(0xffffffff);
        lightPaint.setStyle(Paint.Style.FILL);
        lightPaint.setAntiAlias(true);
        this.lightPaint = lightPaint;

        ViewUtils.setFrame(this, frame);
        setBackgroundColor(ContextCompat.getColor(activity, R.color.avoidance_road));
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
        for (int i = 0; i < 13; i++) {
            float left = i * cellSize;
            // Even columns put the goal color on the top row and white below it, and odd columns
            // swap them, which makes the checkerboard. With cellSize 20, column 3 paints the goal
            // color at y 20–40 and white at y 0–20.
            int dr = i % 2;
            float top = dr * cellSize;
            c.drawRect(left, top, left + cellSize, top + cellSize, darkPaint);

            int lr = (i + 1) % 2;
            top = lr * cellSize;
            c.drawRect(left, top, left + cellSize, top + cellSize, lightPaint);
        }
    }

    /** The y (the car's top) past which the line calls back; the constructor keeps it as width. */
    public final float getTriggerY() {
        return width;
    }
}
