package app.rules;

/**
 * The route game's scheduling dependency that Koin hands to RoutePlanner (CoreDefinitions case 6);
 * the route game reads nothing from it.
 */
public final class SyncRepository {
    public SyncRepository() {
    }
}
