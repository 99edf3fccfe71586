/*
 * Immutable row of a game's average-score report: game, score text, trophy tier, diff text with
 * its DiffStatus, the report period the diff refers to, and an int percent. Only game and diffType
 * are null-checked. hashCode, however, treats only diff as nullable, so a null scoreRank or
 * diffStatus makes it throw. Equality compares GameInfo and enums by reference, and the strings
 * with null-tolerant areEqual.
 */
package app.report2;

import app.constant.GameInfo;
import app.constant.TrophyTier;

import app.layout.LayoutMath;
import app.tracking.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ReportGameAverageScoreItem {
    public final String diff;
    public final DiffStatus diffStatus;
    public final ReportPeriod diffType;
    public final GameInfo game;
    public final String score;
    public final TrophyTier scoreRank;
    public final int scorePercent;

    /**
     * Parameter order differs from field order: game, score, tier, diff, status, period, percent.
     */
    public ReportGameAverageScoreItem(GameInfo gameInfo, String str, TrophyTier trophyTier, String str2, DiffStatus diffStatus, ReportPeriod reportPeriod, int i) {
        Intrinsics.checkNotNullParameter(gameInfo, "game");
        Intrinsics.checkNotNullParameter(reportPeriod, "diffType");
        this.game = gameInfo;
        this.score = str;
        this.scoreRank = trophyTier;
        this.diff = str2;
        this.diffStatus = diffStatus;
        this.diffType = reportPeriod;
        this.scorePercent = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportGameAverageScoreItem)) {
            return false;
        }
        ReportGameAverageScoreItem reportGameAverageScoreItem = (ReportGameAverageScoreItem) obj;
        return this.game == reportGameAverageScoreItem.game && Intrinsics.areEqual(this.score, reportGameAverageScoreItem.score) && this.scoreRank == reportGameAverageScoreItem.scoreRank && Intrinsics.areEqual(this.diff, reportGameAverageScoreItem.diff) && this.diffStatus == reportGameAverageScoreItem.diffStatus && this.diffType == reportGameAverageScoreItem.diffType && this.scorePercent == reportGameAverageScoreItem.scorePercent;
    }

    public final int hashCode() {
        int g = EventTracker.combineHash(this.score, this.game.hashCode() * 31, 31);
        int hashCode = (this.scoreRank.hashCode() + g) * 31;
        String str = this.diff;
        // Each step multiplies the previous result by 31 and adds the next field's hash.
        // scorePercent is added last as its raw int value.
        return ((this.diffType.hashCode() + ((this.diffStatus.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31) + this.scorePercent;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportGameAverageScoreItem(game=");
        sb.append(this.game);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", scoreRank=");
        sb.append(this.scoreRank);
        sb.append(", diff=");
        sb.append(this.diff);
        sb.append(", diffStatus=");
        sb.append(this.diffStatus);
        sb.append(", diffType=");
        sb.append(this.diffType);
        sb.append(", scorePercent=");
        return LayoutMath.appendAndBuild(sb, this.scorePercent, ")");
    }
}
