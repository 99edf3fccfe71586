package app.achievement;

/**
 * One row of the achievement list (AchievementAdapter): a placeholder, a section label, the daily
 * training level graph and statistics, the report link, or a section header.
 */
public abstract class AchievementItem {
}
