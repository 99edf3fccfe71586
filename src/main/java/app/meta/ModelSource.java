/*
 * Combines ActionSettingItem and SettingFooter into one type without declaring members of its own.
 */
package app.meta;

public interface ModelSource extends ActionSettingItem, SettingFooter {}
