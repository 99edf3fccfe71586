package app.gamelist;

import app.constant.TrophyTier;

/**
 * The trophy a game list tile shows for a game's best score (the same tiers as the result
 * screen's score image: below 300 BRONZE1, then every 250 to 300 points a tier up, 2300 and more
 * GOLD3).
 */
public final class TitleHelper {
    private TitleHelper() {
    }

    public static TrophyTier titleFor(long score) {
        return score < 300L ? TrophyTier.BRONZE1
                : score < 550L ? TrophyTier.BRONZE2
                : score < 800L ? TrophyTier.BRONZE3
                : score < 1100L ? TrophyTier.SILVER1
                : score < 1400L ? TrophyTier.SILVER2
                : score < 1700L ? TrophyTier.SILVER3
                : score < 2000L ? TrophyTier.GOLD1
                : score < 2300L ? TrophyTier.GOLD2
                : TrophyTier.GOLD3;
    }
}
