/*
 * Joins the timer, state-host and controller contracts; getGameState is declared once here for
 * both parents.
 */
package app.startup;

import app.model2.GameArguments;

public interface FullGameScreen extends TimerCallbacks, GameStateHost, GameController {
    @Override
    GameArguments getGameState();
}
