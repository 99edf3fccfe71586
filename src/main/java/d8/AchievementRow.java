package d8;

import app.constant.BadgeImage;
import app.constant.GameInfo;

/**
 * One row of assets data/achievement_meta.csv: the achievement's id, its game (null for the
 * achievements of the daily games), title, badge image and the count that completes it (null when
 * there is none).
 */
public final class AchievementRow {
    public final int achievementId;
    public final GameInfo game;
    public final String title;
    public final BadgeImage image;
    public final Long condition;

    public AchievementRow(int achievementId, GameInfo game, String title, BadgeImage image, Long condition) {
        this.achievementId = achievementId;
        this.game = game;
        this.title = title;
        this.image = image;
        this.condition = condition;
    }
}
