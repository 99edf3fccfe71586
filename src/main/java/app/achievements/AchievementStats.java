package app.achievements;

/**
 * The no-argument single of the storage module (ServiceDefinitions case 20). Nothing in the app
 * asks Koin for it by type, so it carries no members.
 */
public final class AchievementStats {
}
