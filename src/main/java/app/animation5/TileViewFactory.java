/*
 * Places lettered block views on a staggered grid. invoke takes a column, a row and a character,
 * and derives pixel bounds from tileSize, gap, offsetX, the value read from levelSource and a
 * shift that applies to even columns. It adds the view to container as a side effect and also
 * returns it to the caller.
 */
package app.animation5;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.functions.Function3;
import app.geometry.MatrixPoint;
import app.geometry.Rect;
import app.runtime.LambdaBase;
import app.runtime.LevelSource;
import app.bramefen.WelreBexBlockView;

/**
 * Builds one WelreBexBlockView per grid cell and adds it to container. A cell with a null
 * character gets no view and yields null.
 */
public final class TileViewFactory extends LambdaBase implements Function3 {
   public final int offsetX;
   public final int tileSize;
   public final int gap;
   public final LevelSource levelSource;
   public final Context context;
   public final ViewGroup container;

   public TileViewFactory(int offsetX, int tileSize, int gap, LevelSource tileStyle, Context context, FrameLayout frameLayout) {
      super(3);
      this.offsetX = offsetX;
      this.tileSize = tileSize;
      this.gap = gap;
      this.levelSource = tileStyle;
      this.context = context;
      this.container = frameLayout;
   }

   @Override
   public final Object invoke(Object columnValue, Object rowValue, Object characterValue) {
      // The casts throw ClassCastException unless column and row are Numbers and the third value
      // is a Character or null.
      int column = ((Number) columnValue).intValue();
      int row = ((Number) rowValue).intValue();
      Character character = (Character) characterValue;
      WelreBexBlockView blockView;
      if (character == null) {
         blockView = null;
      } else {
         int size = this.tileSize;
         // Columns overlap by half a tile. With size 40 and offsetX 10, column 3 starts at 3 * 40
         // / 2 + 10 = 70.
         int left = column * size / 2 + this.offsetX;
         int gap = this.gap;
         // even columns get an extra vertical offset
         int shift;
         if (column % 2 == 0) {
            shift = com.google.android.gms.ads.internal.client.a_2.m(size, 3, 4, gap);
         } else {
            shift = 0;
         }

         // Each row advances by two gaps plus one and a half tiles. With gap 4 and size 40 that is
         // 8 + 60 = 68 pixels, so row 2 sits at 136, plus the levelSource value and the column
         // shift.
         int top = (gap * 2 + size * 3 / 2) * row + this.levelSource.value + shift;
         char letter = character;
         MatrixPoint point = new MatrixPoint(column, row);
         Rect bounds = new Rect(left, top, size, size);
         blockView = new WelreBexBlockView(this.context, letter, point, bounds);
         this.container.addView(blockView);
      }

      return blockView;
   }
}
