/*
 * Stateless achievement item, reached through its shared INSTANCE field.
 */
package app.achievement;

public final class Placeholder extends AchievementItem {
    public static final Placeholder INSTANCE = new Placeholder();
}
