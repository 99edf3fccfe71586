/*
 * Abstract achievement item carrying a title string resource and an index, extended by GameSection
 * and ObviViaSection.
 */
package app.achievement;

public abstract class SectionItem extends AchievementItem {
    public final int titleResId;
    public final int index;

    public SectionItem(int titleResId, int index) {
        this.titleResId = titleResId;
        this.index = index;
    }
}
