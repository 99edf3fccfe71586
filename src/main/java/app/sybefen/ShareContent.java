/*
 * Value pair of a zoned date and an int level; equals() needs both to match, and hashCode()
 * combines the date's hash with the level.
 */
package app.sybefen;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class ShareContent {

    public final ZonedDateTime date;
    public final int level;

    /**
     * The date must not be null, because hashCode() calls it directly.
     */
    public ShareContent(ZonedDateTime velnoVikDate, int i) {
        this.date = velnoVikDate;
        this.level = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareContent)) {
            return false;
        }
        ShareContent shareContent = (ShareContent) obj;
        if (Intrinsics.areEqual(this.date, shareContent.date)) {
            return this.level == shareContent.level;
        }
        return false;
    }

    public final int hashCode() {
        return (this.date.hashCode() * 31) + this.level;
    }

    public final String toString() {
        return "ShareContent(date=" + this.date + ", level=" + this.level + ")";
    }
}
