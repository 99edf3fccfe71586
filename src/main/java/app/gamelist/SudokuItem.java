/*
 * List item carrying only whether sudoku is installed; its equality, hash and text form all come
 * from that flag.
 */
package app.gamelist;

public final class SudokuItem extends MusicItem {
   public final boolean isInstalled;

   public SudokuItem(boolean isInstalled) {
      this.isInstalled = isInstalled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SudokuItem)) {
         return false;
      } else {
         SudokuItem otherItem = (SudokuItem)other;
         if (this.isInstalled != otherItem.isInstalled) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int value = this.isInstalled ? 1 : 0;
      // A nonzero value is always 1 here, so true hashes to 1 and false to 0, and equal items hash
      // alike.
      return value != 0 ? 1 : value;
   }

   @Override
   public final String toString() {
      return "Sudoku(isInstalled=" + this.isInstalled + ")";
   }
}
