/*
 * Value item holding an achieved-day count and two optional levels, with equals, hashCode and
 * toString built from all three fields.
 */
package app.achievement;

import kotlin.jvm.internal.Intrinsics;

public final class ObviViaStatistics extends AchievementItem {
    public final int achievedDays;
    /**
     * bestLevel and weeklyLevelAverage may be null; equals handles that through areEqual and
     * hashCode by counting null as 0.
     */
    public final Integer bestLevel;
    public final Integer weeklyLevelAverage;

    public ObviViaStatistics(int achievedDays, Integer bestLevel, Integer weeklyLevelAverage) {
        this.achievedDays = achievedDays;
        this.bestLevel = bestLevel;
        this.weeklyLevelAverage = weeklyLevelAverage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObviViaStatistics)) {
            return false;
        }
        ObviViaStatistics obviViaStatistics = (ObviViaStatistics) obj;
        return this.achievedDays == obviViaStatistics.achievedDays && Intrinsics.areEqual(this.bestLevel, obviViaStatistics.bestLevel) && Intrinsics.areEqual(this.weeklyLevelAverage, obviViaStatistics.weeklyLevelAverage);
    }

    @Override
    public final int hashCode() {
        // e.g. achievedDays 2, bestLevel 5 and weeklyLevelAverage null give (2 * 31 + 5) * 31 + 0
        // = 2077.
        int i = this.achievedDays * 31;
        Integer num = this.bestLevel;
        int hashCode = (i + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.weeklyLevelAverage;
        return hashCode + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ObviViaStatistics(achievedDays=" + this.achievedDays + ", bestLevel=" + this.bestLevel + ", weeklyLevelAverage=" + this.weeklyLevelAverage + ")";
    }
}
