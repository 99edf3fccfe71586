/*
 * Holds one recommended-app entry from a web API response as eight strings: a package name, two
 * image URLs, three texts and two button titles. Instances are built by
 * RecommendedAppResponseSerializer, which passes a bitmask of the elements it decoded, and the
 * constructor rejects any mask that lacks one of the low eight bits. equals, hashCode and toString
 * compare, hash and print all eight fields in declaration order.
 */
package app.webapi.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.layout.LayoutMath;
import app.tracking.EventTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import info.velreto.braintraining.data.webapi.response.RecommendedAppResponse$Companion;

@Serializable
public final class RecommendedAppResponse {
   public static final RecommendedAppResponse$Companion Companion = new RecommendedAppResponse$Companion();
   public final String packageName;
   public final String thumbnailUrl;
   public final String iconUrl;
   public final String title;
   public final String caption;
   public final String description;
   public final String positiveButtonTitle;
   public final String negativeButtonTitle;

   public RecommendedAppResponse(int seenMask, String packageName, String thumbnailUrl, String iconUrl, String title, String caption, String description, String positiveButtonTitle, String negativeButtonTitle) {
      // all eight fields are required
      if(255 != (seenMask & 255)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 255, RecommendedAppResponseSerializer.descriptor);
         throw null;
      }

      this.packageName = packageName;
      this.thumbnailUrl = thumbnailUrl;
      this.iconUrl = iconUrl;
      this.title = title;
      this.caption = caption;
      this.description = description;
      this.positiveButtonTitle = positiveButtonTitle;
      this.negativeButtonTitle = negativeButtonTitle;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof RecommendedAppResponse)) {
         return false;
      } else {
         RecommendedAppResponse other = (RecommendedAppResponse)o;
         // The comparison stops at the first differing field, and areEqual also handles null on
         // either side.
         if(!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
         } else if(!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if(!Intrinsics.areEqual(this.caption, other.caption)) {
            return false;
         } else if(!Intrinsics.areEqual(this.description, other.description)) {
            return false;
         } else if(!Intrinsics.areEqual(this.positiveButtonTitle, other.positiveButtonTitle)) {
            return false;
         } else if(!Intrinsics.areEqual(this.negativeButtonTitle, other.negativeButtonTitle)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The first and last fields are hashed without a null guard; the deserializer always
      // supplies all eight because every bit must be set.
      int hash = this.packageName.hashCode() * 31;
      int hash1 = EventTracker.combineHash(this.thumbnailUrl, hash, 31);
      int hash2 = EventTracker.combineHash(this.iconUrl, hash1, 31);
      int hash3 = EventTracker.combineHash(this.title, hash2, 31);
      int hash4 = EventTracker.combineHash(this.caption, hash3, 31);
      int hash5 = EventTracker.combineHash(this.description, hash4, 31);
      int hash6 = EventTracker.combineHash(this.positiveButtonTitle, hash5, 31);
      // The last field's hash is added to the running value rather than passed through
      // combineHash.
      return this.negativeButtonTitle.hashCode() + hash6;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RecommendedAppResponse(packageName=");
      builder.append(this.packageName);
      builder.append(", thumbnailUrl=");
      builder.append(this.thumbnailUrl);
      builder.append(", iconUrl=");
      builder.append(this.iconUrl);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", caption=");
      builder.append(this.caption);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", positiveButtonTitle=");
      builder.append(this.positiveButtonTitle);
      builder.append(", negativeButtonTitle=");
      return LayoutMath.appendAndBuild(builder, this.negativeButtonTitle, ")");
   }
}
