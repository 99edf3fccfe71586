/*
 * An immutable pair of a zoned date and an integer level, with value equality.
 * ObviViaDetailViewModel.share() builds it and posts it on shareEvent.
 */
package app.obvivia;

import org.threeten.bp.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class ShareContent {
    public final ZonedDateTime date;
    public final int level;

    public ShareContent(ZonedDateTime date, int level) {
        this.date = date;
        this.level = level;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareContent)) {
            return false;
        }
        ShareContent shareContent = (ShareContent) other;
        // Intrinsics.areEqual tolerates a null date, but hashCode calls date.hashCode() directly,
        // so a null date fails only when hashing.
        if (!Intrinsics.areEqual(this.date, shareContent.date)) {
            return false;
        }
        return this.level == shareContent.level;
    }

    public final int hashCode() {
        // Example: level 4 adds 4 to 31 times the date's hash.
        return (this.date.hashCode() * 31) + this.level;
    }

    public final String toString() {
        return "ShareContent(date=" + this.date + ", level=" + this.level + ")";
    }
}
