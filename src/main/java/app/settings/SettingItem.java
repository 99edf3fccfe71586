package app.settings;

/**
 * One row of the settings list. The list adapter picks the row layout by the subclass:
 * SeparatorItem, SectionTitleItem, ToggleItem, TimeItem, LinkItem or InfoItem.
 */
public abstract class SettingItem {
}
