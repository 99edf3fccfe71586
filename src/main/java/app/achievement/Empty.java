/*
 * Stateless achievement item, reached through its shared INSTANCE field.
 */
package app.achievement;

public final class Empty extends AchievementItem {
    public static final Empty INSTANCE = new Empty();
}
