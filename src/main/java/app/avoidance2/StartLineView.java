/*
 * Draws the start line in 27 columns of cells, each cell a third of the frame height. The top two
 * rows form a checkerboard in the start color and white, and below them each column continues as a
 * stripe, all over the road color. The canvas clips any columns past the view width.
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

// 출발선 뷰
public final class StartLineView extends View {
    public final CGRect frame;
    public final float cellSize;
    public final Paint darkPaint;
    public final Paint lightPaint;
    public final Function1<? super StartLineView, Unit> callback;

    public StartLineView(AvoidanceActivity activity, CGRect frame, AvoidanceCallback callback) {
        super(activity);
        this.frame = frame;
        this.callback = callback;
        // A frame 30 high gives 10 px cells, so the 27 columns span 270 px.
        this.cellSize = frame.height / 3;

        final var darkPaint = new Paint();
        darkPaint.setColor(ContextCompat.getColor(activity, R.color.avoidance_start));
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

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Canvas nullableCanvas = canvas;
        if (nullableCanvas == null) {
            return;
        }
        Canvas c = nullableCanvas;
        // 위쪽 두 줄은 체커보드, 그 아래는 세로 줄무늬
        for (int i = 0; i < 27; i++) {
            float left = i * cellSize;
            int dr = i % 2;
            float top = dr * cellSize;
            c.drawRect(left, top, left + cellSize, top + cellSize, darkPaint);

            int lr = (i + 1) % 2;
            top = lr * cellSize;
            c.drawRect(left, top, left + cellSize, top + cellSize, lightPaint);

            // The stripe below the checkerboard takes the top cell's color, so from top to bottom
            // even columns read start, white, start and odd columns read white, start, white.
            c.drawRect(left, cellSize * 2, left + cellSize, frame.height, dr == 0 ? darkPaint : lightPaint);
        }
    }
}
