/*
 * Holds one achievement as an immutable, parcelable value: its id, title, badge image, status code
 * (1 not achieved, 2 achieved), achievement date, game and optional progress counts. Companion.of
 * builds one by merging a metadata row with the stored entity state, and asAchieved derives an
 * achieved copy of an existing value. statusName turns the status code into text for toString and
 * writeToParcel, and parseStatus maps that text back, so both depend on the order of STATUS_NAMES.
 * Equality and hashing cover every field, so two values with the same id but different progress
 * are unequal.
 */
package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import app.constant.BadgeImage;
import app.constant.GameInfo;

import java.util.Date;

import auth.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import app.enums.EnumIndexHelper;
import app.data.entity.AchievementEntity;
import d8.AchievementRow;
import app.tracking.EventTracker;
import app.helpers.ParameterChecks;

public final class AchievementDto implements Parcelable {
   /**
    * Shared instance that the static of delegates to.
    */
   public static final Companion factory = new Companion();
   /**
    * Android rebuilds instances from a parcel through this, so whatever it reads must follow the
    * exact order and presence flags that writeToParcel writes.
    */
   public static final Creator<AchievementDto> CREATOR = new ParcelCreator(16);
   public final int achievementId;
   public final String achievementName;
   public final BadgeImage achievementImage;
   /**
    * Status code: 1 is not achieved and 2 is achieved. statusName, toString and writeToParcel
    * throw on any other value because they index STATUS_NAMES with status - 1.
    */
   public final int status;
   public final Date achievedAt;
   public final GameInfo game;
   /**
    * In values made by Companion.of or asAchieved this is null exactly when maxCount is null.
    */
   public final Long currentCount;
   public final Long maxCount;
   
   public AchievementDto(int id, String name, BadgeImage image, int status, Date achievedAt, GameInfo game, Long currentCount, Long maxCount) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(image, "image");
      ParameterChecks.checkEnumParameter(status, "status");
      this.achievementId = id;
      this.achievementName = name;
      this.achievementImage = image;
      this.status = status;
      this.achievedAt = achievedAt;
      this.game = game;
      this.currentCount = currentCount;
      this.maxCount = maxCount;
   }
   
   /** Builds the achievement of a metadata row with its stored state; see Companion.of. */
   public static AchievementDto of(AchievementEntity entity, AchievementRow row, int count) {
      return factory.of(entity, row, count);
   }

   /** The name of status code 1 or 2, as toString shows it and the parcel stores it. */
   public static String statusName(int status) {
      // Code 1 maps to index 0 and code 2 to index 1. Any other code, including 0, throws
      // ArrayIndexOutOfBoundsException.
      return STATUS_NAMES[status - 1];
   }

   /** The status code of a name written by statusName. */
   public static int parseStatus(String name) {
      // Searches the two names in order and returns the index plus one, so "ACHIEVED" gives 2. The
      // match is case-sensitive, and a null name never matches and ends in the exception.
      for (int i = 0; i < STATUS_NAMES.length; i++) {
         if (STATUS_NAMES[i].equals(name)) {
            return i + 1;
         }
      }
      throw new IllegalArgumentException("No achievement status " + name);
   }

   /**
    * Array position defines the codes: position 0 is code 1 and position 1 is code 2. Reordering
    * the array changes what toString prints and what writeToParcel writes.
    */
   private static final String[] STATUS_NAMES = {"NOT_ACHIEVED", "ACHIEVED"};

   public static final class Companion {
      /**
       * The achievement of row: achieved (status 2) when entity holds an achievement date, else not
       * achieved (1). With a target count the current count is the target once achieved, else
       * the entity's count, else count.
       */
      public AchievementDto of(AchievementEntity entity, AchievementRow row, int count) {
         // A missing entity is treated as never achieved and as having no stored progress.
         Date achievedAt = entity != null ? entity.achievedAt : null;
         Long maxCount = row.condition;
         Long currentCount = null;
         // Worked cases with condition 10: an achieved entity gives 10, an unachieved entity with
         // stored count 4 gives 4, and no entity or no stored count with count 3 gives 3. With no
         // condition the count parameter is ignored and both counts stay null.
         if (maxCount != null) {
            if (achievedAt != null) {
               currentCount = maxCount;
            } else if (entity != null && entity.currentCount != null) {
               currentCount = entity.currentCount;
            } else {
               currentCount = Long.valueOf(count);
            }
         }
         // The status comes from the date alone, so an entity that has a date always yields code
         // 2.
         return new AchievementDto(row.achievementId, row.title, row.image, achievedAt != null ? 2 : 1, achievedAt, row.game, currentCount, maxCount);
      }
   }

   // Copy marked as achieved at the given date; the current count is set to the maximum.
   public final AchievementDto asAchieved(Date date) {
      Intrinsics.checkNotNullParameter(date, "date");
      int id = this.achievementId;
      String name = this.achievementName;
      BadgeImage image = this.achievementImage;
      GameInfo game = this.game;
      Long maxCount = this.maxCount;
      // Id, name, image and game are kept. If maxCount is null, the new current count is null as
      // well.
      return new AchievementDto(id, name, image, 2, date, game, maxCount, maxCount);
   }
   
   public int describeContents() {
      return 0;
   }
   
   public final boolean isAchieved() {
      boolean achieved;
      // Only code 2 counts as achieved; code 1 and any other value give false.
      if (this.status == 2) {
         achieved = true;
      } else {
         achieved = false;
      }
      return achieved;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AchievementDto)) {
         return false;
      } else {
         AchievementDto that = (AchievementDto)other;
         // Ints and the image and game fields are compared by reference or value identity, while
         // strings, dates and counts use null-safe equals.
         if (this.achievementId != that.achievementId) {
            return false;
         } else if (!Intrinsics.areEqual(this.achievementName, that.achievementName)) {
            return false;
         } else if (this.achievementImage != that.achievementImage) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.achievedAt, that.achievedAt)) {
            return false;
         } else if (this.game != that.game) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentCount, that.currentCount)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.maxCount, that.maxCount);
         }
      }
   }
   
   public int hashCode() {
      // Folds the fields in the same order equals checks them, multiplying by 31 at each step, and
      // a null date, game or count contributes 0. The name and status enter through
      // EventTracker.combineHash and EnumIndexHelper.hash.
      int idHash = this.achievementId * 31;
      String name = this.achievementName;
      int status = this.status;
      Date achievedAt = this.achievedAt;
      int maxCountHash = 0;
      int achievedAtHash;
      if (achievedAt == null) {
         achievedAtHash = 0;
      } else {
         achievedAtHash = achievedAt.hashCode();
      }
      GameInfo game = this.game;
      int gameHash;
      if (game == null) {
         gameHash = 0;
      } else {
         gameHash = game.hashCode();
      }
      Long count = this.currentCount;
      int currentCountHash;
      if (count == null) {
         currentCountHash = 0;
      } else {
         currentCountHash = count.hashCode();
      }
      count = this.maxCount;
      if (count != null) {
         maxCountHash = count.hashCode();
      }
      return (((((EventTracker.combineHash(name, idHash, 31) + this.achievementImage.hashCode()) * 31 + EnumIndexHelper.hash(status)) * 31 + achievedAtHash) * 31 + gameHash) * 31 + currentCountHash) * 31 + maxCountHash;
   }
   
   public String toString() {
      String name = this.achievementName;
      BadgeImage image = this.achievementImage;
      StringBuilder builder = new StringBuilder("AchievementDto(id=");
      builder.append(this.achievementId);
      builder.append(", name=");
      builder.append(name);
      builder.append(", image=");
      builder.append(image);
      builder.append(", status=");
      // Prints the status name rather than the code, so an out-of-range status makes toString
      // throw.
      builder.append(statusName(this.status));
      builder.append(", achievedAt=");
      builder.append(this.achievedAt);
      builder.append(", game=");
      builder.append(this.game);
      builder.append(", currentCount=");
      builder.append(this.currentCount);
      builder.append(", maxCount=");
      builder.append(this.maxCount);
      builder.append(")");
      return builder.toString();
   }
   
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The order here is the parcel layout: id, name, image name, status name, then the date as a
      // Serializable. After that, game and each count are written as an int flag (0 absent, 1
      // present), followed by the value only when it is present.
      out.writeInt(this.achievementId);
      out.writeString(this.achievementName);
      // Image, status and game are written by name rather than by position.
      out.writeString(this.achievementImage.name());
      out.writeString(statusName(this.status));
      // The date is null for unachieved values built by Companion.of.
      out.writeSerializable(this.achievedAt);
      GameInfo game = this.game;
      if (game == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeString(game.name());
      }
      Long count = this.currentCount;
      if (count == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(count);
      }
      count = this.maxCount;
      if (count == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(count);
      }
   }
}
