package app.startup;

/**
 * What the end of the game-end animation (s0_2 kind 6) reaches through the game screen: the game's
 * state host, whose refresh() carries the round on to its result. GameScreen is the one kind.
 */
public interface MenuHost {
    GameStateHost getMenu();
}
