/*
 * Pairs an optional GameInfo with a non-null achievements list. The game is not checked in the
 * constructor, and hashCode counts a null game as 0. Equality compares games by reference, so two
 * null games match.
 */
package app.report2;

import app.constant.GameInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportAchievementItem {
    public final List achievements;
    public final GameInfo game;

    public ReportAchievementItem(GameInfo gameInfo, List list) {
        Intrinsics.checkNotNullParameter(list, "achievements");
        this.game = gameInfo;
        this.achievements = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportAchievementItem)) {
            return false;
        }
        ReportAchievementItem reportAchievementItem = (ReportAchievementItem) obj;
        return this.game == reportAchievementItem.game && Intrinsics.areEqual(this.achievements, reportAchievementItem.achievements);
    }

    public final int hashCode() {
        GameInfo gameInfo = this.game;
        // Example: a null game with an empty list hashes to 1 + 0 * 31 = 1, since an empty List
        // hashes to 1.
        return this.achievements.hashCode() + ((gameInfo == null ? 0 : gameInfo.hashCode()) * 31);
    }

    public final String toString() {
        return "ReportAchievementItem(game=" + this.game + ", achievements=" + this.achievements + ")";
    }
}
