/*
 * Screen contract that DelayedSoundAction, ResultAction and UiUpdateAction reach through casts:
 * game logic, sound player, end view and countdown view. getMenu is narrowed here to return a
 * GameStateHost.
 */
package app.startup;

import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import sound.SoundPlayer;

public interface GameScreen extends MenuHost {
    FullGameScreen getGameLogic();

    @Override
    GameStateHost getMenu();

    GameController getController();

    SoundPlayer getSoundPlayer();

    LogoTypeJpTextView getTitleText();

    GameEndView getGameEndView();

    CountDownView getCountDownView();
}
