/*
 * Walks a list of tiles by index: position starts at zero, and hasNext is true while it is below
 * the list size, so position 2 in a 3-tile list still has a next tile.
 */
package app.animation5;

import java.util.ArrayList;
import java.util.List;

public final class TileCursor {
   public final List tiles;
   public int position;

   public TileCursor(ArrayList tiles) {
      this.tiles = tiles;
   }

   public final boolean hasNext() {
      boolean hasNext;
      if (this.position < this.tiles.size()) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }
}
