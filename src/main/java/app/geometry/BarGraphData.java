/*
 * Carries what a bar chart needs: the entry list, four optional axis bounds and an optional
 * highlight from the charting library. Values are immutable, and copy returns a version with a new
 * highlight while sharing every other field, so the entries are never rebuilt. Equality and
 * hashing cover all six fields, so a changed highlight gives an unequal value.
 */
package app.geometry;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarGraphData {
   /**
    * The list is stored as given, without copying. It must be non-null because hashCode calls its
    * hashCode directly, yet only copy checks this.
    */
   public final List entries;
   /**
    * Each bound may be null. Null bounds compare equal to each other and hash as 0.
    */
   public final Float axisYMin;
   public final Float axisYMax;
   public final Float axisXMin;
   public final Float axisXMax;
   public final Highlight highlight;
   
   public BarGraphData(List entries, Float axisYMin, Float axisYMax, Float axisXMin, Float axisXMax, Highlight highlight) {
      this.entries = entries;
      this.axisYMin = axisYMin;
      this.axisYMax = axisYMax;
      this.axisXMin = axisXMin;
      this.axisXMax = axisXMax;
      this.highlight = highlight;
   }
   
   /**
    * The highlight may be null, and the result then carries none. Both values share the same
    * entries list object.
    */
   public static BarGraphData copy(BarGraphData data, Highlight highlight) {
      Float axisYMin = data.axisYMin;
      Float axisYMax = data.axisYMax;
      Float axisXMin = data.axisXMin;
      Float axisXMax = data.axisXMax;
      List entries = data.entries;
      Intrinsics.checkNotNullParameter(entries, "entries");
      return new BarGraphData(entries, axisYMin, axisYMax, axisXMin, axisXMax, highlight);
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BarGraphData)) {
         return false;
      } else {
         BarGraphData that = (BarGraphData)other;
         if (!Intrinsics.areEqual(this.entries, that.entries)) {
            return false;
         } else if (!Intrinsics.areEqual(this.axisYMin, that.axisYMin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.axisYMax, that.axisYMax)) {
            return false;
         } else if (!Intrinsics.areEqual(this.axisXMin, that.axisXMin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.axisXMax, that.axisXMax)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.highlight, that.highlight);
         }
      }
   }
   
   public int hashCode() {
      // Combines the fields in declaration order with multiplier 31, and a null bound or highlight
      // adds 0. A null bound and a bound of 0.0f therefore hash alike, because 0.0f also hashes to
      // 0, yet equals still tells them apart.
      int entriesHash = this.entries.hashCode();
      Float value = this.axisYMin;
      int highlightHash = 0;
      int yMinHash;
      if (value == null) {
         yMinHash = 0;
      } else {
         yMinHash = value.hashCode();
      }
      value = this.axisYMax;
      int yMaxHash;
      if (value == null) {
         yMaxHash = 0;
      } else {
         yMaxHash = value.hashCode();
      }
      value = this.axisXMin;
      int xMinHash;
      if (value == null) {
         xMinHash = 0;
      } else {
         xMinHash = value.hashCode();
      }
      value = this.axisXMax;
      int xMaxHash;
      if (value == null) {
         xMaxHash = 0;
      } else {
         xMaxHash = value.hashCode();
      }
      Highlight highlight = this.highlight;
      if (highlight != null) {
         highlightHash = highlight.hashCode();
      }
      return ((((entriesHash * 31 + yMinHash) * 31 + yMaxHash) * 31 + xMinHash) * 31 + xMaxHash) * 31 + highlightHash;
   }
   
   public String toString() {
      List entries = this.entries;
      Float axisYMin = this.axisYMin;
      Float axisYMax = this.axisYMax;
      Float axisXMin = this.axisXMin;
      Float axisXMax = this.axisXMax;
      Highlight highlight = this.highlight;
      // Null bounds and a null highlight print as "null".
      StringBuilder builder = new StringBuilder("BarGraphData(entries=");
      builder.append(entries);
      builder.append(", axisYMin=");
      builder.append(axisYMin);
      builder.append(", axisYMax=");
      builder.append(axisYMax);
      builder.append(", axisXMin=");
      builder.append(axisXMin);
      builder.append(", axisXMax=");
      builder.append(axisXMax);
      builder.append(", highlight=");
      builder.append(highlight);
      builder.append(")");
      return builder.toString();
   }
}
