/*
 * Groups six of this package's preference wrappers into one object so they can be passed around
 * together. The constructor stores each reference exactly as given, with no null checks.
 * ReportPrefs and SystemPrefs are not among the six.
 */
package app.prefs;

public final class PreferencesHolder {
    public final ReviewPrefs review;
    public final ObviViaPrefs obviVia;
    public final MirrorPrefs mirror;
    public final SettingsPrefs settings;
    public final AssistantMessagePrefs assistantMessage;
    public final UserBehaviourPrefs userBehaviour;

    public PreferencesHolder(ReviewPrefs reviewPrefs, ObviViaPrefs obviViaPrefs, MirrorPrefs mirrorPrefs, SettingsPrefs settingsPrefs, AssistantMessagePrefs assistantMessagePrefs, UserBehaviourPrefs userBehaviourPrefs) {
        this.review = reviewPrefs;
        this.obviVia = obviViaPrefs;
        this.mirror = mirrorPrefs;
        this.settings = settingsPrefs;
        this.assistantMessage = assistantMessagePrefs;
        this.userBehaviour = userBehaviourPrefs;
    }
}
