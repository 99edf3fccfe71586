/*
 * Shows one road segment as an image, picked and rotated by the segment's road type. On every draw
 * it then erases a centered circle from that image, so the area inside the circle becomes
 * transparent.
 */
package app.crossing2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import crossing.CrossingSegment;

import info.velreto.braintraining.R;

public final class SpotlightView extends AppCompatImageView {

   @Override
   public final void draw(Canvas canvas) {
      super.draw(canvas);
      // The view gets its own hardware layer so the CLEAR-mode circle erases only this view's
      // pixels.
      this.setLayerType(View.LAYER_TYPE_HARDWARE, (Paint) null);
      canvas.drawCircle(this.center, this.center, this.radius, this.clearPaint);
   }

   public SpotlightView(final Context context, final CrossingSegment road, final int size) {
      super(context, null);

      Paint paint = new Paint();
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      this.clearPaint = paint;
      this.center = (float) (size / 2);
      // Both values use int division before the cast: size 201 gives center 100, and with margin
      // 10 the radius is (201 - 20) / 2 = 90.
      this.radius = (float) ((size - this.getResources().getDimensionPixelSize(R.dimen.crossing_spotlight_margin) * 2) / 2);

      // even segments show the second road type, odd ones the first
      int roadType;
      if (road.index % 2 == 0) {
         roadType = road.roadType2;
      } else {
         roadType = road.roadType1;
      }

      this.setImageResource(com.google.android.gms.ads.internal.client.a_2.f(roadType));
      this.setRotation(com.google.android.gms.ads.internal.client.a_2.j(roadType));
   }

   public final Paint clearPaint;
   public final float center;
   public final float radius;
}
