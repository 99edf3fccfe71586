package music;

/**
 * The object the Koin module hands to ScoreLoader beside the context. ScoreLoader only checks that
 * it is there; it holds no state.
 */
public final class CollisionEvent {
}
