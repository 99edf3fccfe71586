/*
 * Carries a line chart's entries, four axis bounds and an optional highlight from the charting
 * library, as an immutable value. The bounds are primitive floats, unlike the nullable bounds of
 * BarGraphData, so every value has all four. copy replaces only the highlight and shares the
 * entries list and bounds.
 */
package app.geometry;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LineGraphData {
   /**
    * Stored without copying. It must be non-null because hashCode calls its hashCode directly,
    * though only copy checks it.
    */
   public final List entries;
   public final float axisYMin;
   public final float axisYMax;
   public final float axisXMin;
   public final float axisXMax;
   public final Highlight highlight;
   
   public LineGraphData(List entries, float axisYMin, float axisYMax, float axisXMin, float axisXMax, Highlight highlight) {
      this.entries = entries;
      this.axisYMin = axisYMin;
      this.axisYMax = axisYMax;
      this.axisXMin = axisXMin;
      this.axisXMax = axisXMax;
      this.highlight = highlight;
   }
   
   /**
    * Passing null gives a value without a highlight. The entries list object is shared with the
    * source.
    */
   public static LineGraphData copy(LineGraphData data, Highlight highlight) {
      List entries = data.entries;
      float axisYMin = data.axisYMin;
      float axisYMax = data.axisYMax;
      float axisXMin = data.axisXMin;
      float axisXMax = data.axisXMax;
      Intrinsics.checkNotNullParameter(entries, "entries");
      return new LineGraphData(entries, axisYMin, axisYMax, axisXMin, axisXMax, highlight);
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineGraphData)) {
         return false;
      } else {
         LineGraphData that = (LineGraphData)other;
         if (!Intrinsics.areEqual(this.entries, that.entries)) {
            return false;
         } else if (Float.compare(this.axisYMin, that.axisYMin) != 0) {
            return false;
         } else if (Float.compare(this.axisYMax, that.axisYMax) != 0) {
            return false;
         } else if (Float.compare(this.axisXMin, that.axisXMin) != 0) {
            return false;
         } else if (Float.compare(this.axisXMax, that.axisXMax) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.highlight, that.highlight);
         }
      }
   }
   
   public int hashCode() {
      int entriesHash = this.entries.hashCode();
      int yMinHash = Float.floatToIntBits(this.axisYMin);
      int yMaxHash = Float.floatToIntBits(this.axisYMax);
      int xMinHash = Float.floatToIntBits(this.axisXMin);
      int xMaxHash = Float.floatToIntBits(this.axisXMax);
      Highlight highlight = this.highlight;
      int highlightHash;
      if (highlight == null) {
         highlightHash = 0;
      } else {
         highlightHash = highlight.hashCode();
      }

      // Same folding as the bar chart hash, but with the raw float bits of the bounds and 0 for a
      // null highlight.
      return ((((entriesHash * 31 + yMinHash) * 31 + yMaxHash) * 31 + xMinHash) * 31 + xMaxHash) * 31 + highlightHash;
   }
   
   public String toString() {
      StringBuilder builder = new StringBuilder("LineGraphData(entries=");
      builder.append(this.entries);
      builder.append(", axisYMin=");
      builder.append(this.axisYMin);
      builder.append(", axisYMax=");
      builder.append(this.axisYMax);
      builder.append(", axisXMin=");
      builder.append(this.axisXMin);
      builder.append(", axisXMax=");
      builder.append(this.axisXMax);
      builder.append(", highlight=");
      builder.append(this.highlight);
      builder.append(")");
      return builder.toString();
   }
}
