/*
 * Immutable value holding a date, a level and an x/y pixel position. Two instances are equal only
 * when all four fields match.
 */
package app.achievement;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LevelGraphSelectedValue {
	public final ZonedDateTime date;
	public final int level;
	public final int xPx;
	public final int yPx;

	public LevelGraphSelectedValue(ZonedDateTime date, int level, int xPx, int yPx) {
		this.date = date;
		this.level = level;
		this.xPx = xPx;
		this.yPx = yPx;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LevelGraphSelectedValue)) {
			return false;
		}
		LevelGraphSelectedValue value2 = (LevelGraphSelectedValue) obj;
		if (!Intrinsics.areEqual(date, value2.date)) {
			return false;
		}
		if (level != value2.level) {
			return false;
		}
		if (xPx != value2.xPx) {
			return false;
		}
		if (yPx != value2.yPx) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines the fields with multiplier 31 in the same order that equals compares them.
		// Unlike the null-tolerant date check in equals, this calls date.hashCode() directly, so
		// date must be non-null.
		return (((((date.hashCode() * 31) + level) * 31) + xPx) * 31) + yPx;
	}

	@Override
	public final String toString() {
		// The type name printed here differs from the class name, so searches of logged output
		// must use the printed name.
		return "ObviViaLevelGraphSelectedValue(date=" + date + ", level=" + level + ", xPx=" + xPx + ", yPx=" + yPx + ')';
	}
}
