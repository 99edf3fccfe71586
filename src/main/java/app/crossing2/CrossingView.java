/*
 * Draws the crossing game's overlay: each draw paints the whole view with the shade color, then
 * passes the canvas and this view to an AnimationCancelAction run through the question's road map
 * grid via map. The constructor fixes the spotlight position, width, two paints and a circle
 * radius, and these public final fields never change after construction.
 */
package app.crossing2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import androidx.core.content.ContextCompat;

import animation.AnimationCancelAction;

import crossing.CrossingQuestion;

import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;

public final class CrossingView extends View {

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, (Paint)null);
        this.shadePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.crossing_shade));
        canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.shadePaint);
        IndexedGrid2D roadMap = this.model.roadMap;
        AnimationCancelAction action = new AnimationCancelAction(7, canvas, this);
        ((Grid2D)roadMap).map(action);
    }

    public CrossingView(final CrossingActivity context, final CrossingQuestion model, final int spotlightX, final int spotlightY, final int width) {
        super(context);
        this.model = model;
        this.spotlightX = spotlightX;
        this.spotlightY = spotlightY;
        this.width = width;
        this.shadePaint = new Paint();
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint;
        // The radius is half the width left after a spotlight margin on each side. It is computed
        // in int before the float cast, so odd results round down: width 301 and margin 10 give
        // (301 - 20) / 2 = 140.
        this.radius = (float)((width - this.getResources().getDimensionPixelSize(R.dimen.crossing_spotlight_margin) * 2) / 2);
    }

    public final CrossingQuestion model;

    public final int spotlightX;

    public final int spotlightY;

    public final int width;

    public final Paint shadePaint;

    public final Paint clearPaint;

    public final float radius;
}
