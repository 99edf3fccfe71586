/*
 * Keys a calendar day by year, month and day ints, compared and hashed field by field, and prints
 * it as a compact string of digits.
 */
package app.geometry;

import kotlin.text.StringsKt;

public final class DateKey {
   public final int year;
   public final int month;
   public final int day;
   
   public DateKey(int year, int month, int day) {
      this.year = year;
      this.month = month;
      this.day = day;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateKey)) {
         return false;
      } else {
         DateKey that = (DateKey)other;
         if (this.year != that.year) {
            return false;
         } else if (this.month != that.month) {
            return false;
         } else {
            return this.day == that.day;
         }
      }
   }
   
   public int hashCode() {
      return (this.year * 31 + this.month) * 31 + this.day;
   }
   
   public String toString() {
      // Month and day are left-padded to two digits, the year is not padded, and there are no
      // separators, so month 3 and day 7 become "03" and "07". Values are not range-checked, and
      // padStart leaves longer text unchanged.
      String monthText = StringsKt.padStart(String.valueOf(this.month), 2, '0');
      String dayText = StringsKt.padStart(String.valueOf(this.day), 2, '0');
      return this.year + monthText + dayText;
   }
}
