/*
 * Wraps a NativeAd as a list item whose equality, hash and text form all depend only on that ad,
 * so two AdItem values holding the same ad compare equal.
 */
package app.gamelist;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdItem extends MusicItem {
   public final NativeAd nativeAd;

   public AdItem(NativeAd nativeAd) {
      this.nativeAd = nativeAd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdItem)) {
         return false;
      } else {
         AdItem otherItem = (AdItem)other;
         if (!Intrinsics.areEqual(this.nativeAd, otherItem.nativeAd)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      NativeAd ad = this.nativeAd;
      // A null ad hashes to 0, which matches equals, where two null ads count as equal.
      return ad == null ? 0 : ad.hashCode();
   }

   @Override
   public final String toString() {
      return "Ad(nativeAd=" + this.nativeAd + ")";
   }
}
