/*
 * Draws the scrolling road: sidewalks on both sides, solid edge lines, and three dashed lane
 * dividers that split the road into four lanes. The view is one dash cycle taller than the scene
 * and starts that far above it. scroll moves it down each frame and jumps it back by one cycle
 * once its top reaches 0. The dash pattern repeats every cycle, so the jump cannot be seen.
 */
package app.avoidance2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.geometry.CGSize;

import info.velreto.braintraining.R;

import androidx.core.content.ContextCompat;

import app.util.ViewUtils;

public final class RoadView extends View {
    public final CGSize size;
    public final float roadLeft;
    public final float laneSpacing;
    public final float lineWidth;
    public final Paint linePaint;
    public final Paint sidewalkPaint;
    public final float dashLength;
    public final float gapLength;
    public final float scrollOffset;

    public RoadView(Context context, CGSize size, float roadLeft, float laneSpacing) {
        super(context);
        this.size = size;
        this.roadLeft = roadLeft;
        this.laneSpacing = laneSpacing;
        this.lineWidth = size.width / 60;
        this.dashLength = lineWidth * 5;
        this.gapLength = lineWidth * 3;
        // The offset is negative, one dash plus one gap: width 600 gives stroke 10, dash 50, gap
        // 30 and an offset of -80.
        this.scrollOffset = -(dashLength + gapLength);

        final var linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, R.color.avoidance_road_line));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        this.linePaint = linePaint;

        final var sidewalkPaint = new Paint();
        sidewalkPaint.setColor(ContextCompat.getColor(context, R.color.avoidance_sidewalk));
        sidewalkPaint.setStyle(Paint.Style.FILL);
        this.sidewalkPaint = sidewalkPaint;

        // 스크롤 한 사이클만큼 위로 확장해서 배치
        ViewUtils.setFrame(this, 0, (int) scrollOffset, (int) size.width, (int) (size.height - scrollOffset));
        setBackgroundColor(ContextCompat.getColor(context, R.color.avoidance_road));
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final void scroll(float vDrop) {
        float newY = getY() + vDrop;
        // 한 사이클에 해당하는 거리를 스크롤하면 원래 위치로 리셋
        if (newY < 0F) {
            setY(newY);
        } else {
            setY(newY + scrollOffset);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Canvas nullableCanvas = canvas;
        if (nullableCanvas == null) {
            return;
        }
        Canvas c = nullableCanvas;

        final var cLinePaint = linePaint;
        // The drawing covers the full extended height, not just the scene height.
        final float height = size.height - scrollOffset;

        // 차선 구분 점선 (아래 끝에 닿는 대시는 그리지 않음)
        float x;
        for (int i = 1; i < 4; i++) {
            // The dividers sit at roadLeft plus one, two and three lane spacings.
            x = roadLeft + i * laneSpacing;
            int j = 0;
            while (true) {
                float y = (gapLength + dashLength) * j;
                float endY = y + dashLength;
                if (endY >= height) {
                    break;
                }
                c.drawLine(x, y, x, endY, cLinePaint);
                j++;
            }
        }

        // 왼쪽 경계 실선
        x = roadLeft + lineWidth / 2;
        c.drawLine(x, 0F, x, height, cLinePaint);

        // 오른쪽 경계 실선
        x = size.width - roadLeft - lineWidth / 2;
        c.drawLine(x, 0F, x, height, cLinePaint);

        // 좌우 인도 (도로 바깥 영역)
        c.drawRect(0F, 0F, roadLeft, height, sidewalkPaint);
        c.drawRect(size.width - roadLeft, 0F, size.width, height, sidewalkPaint);
    }
}
