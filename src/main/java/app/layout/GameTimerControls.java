package app.layout;

import app.startup.ResultController;

/**
 * Pausing and resuming a game screen's timer (the Player its controller exposes), as the game view
 * models do on pause, resume, timeout and destroy.
 */
public final class GameTimerControls {
    private GameTimerControls() {
    }

    public static void pause(ResultController screen) {
        screen.getResultRepository().pause();
    }

    public static void resume(ResultController screen) {
        screen.getResultRepository().start();
    }
}
