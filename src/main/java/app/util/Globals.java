package app.util;

import org.koin.java.KoinJavaComponent;
import sound.SoundPlayer;

/**
 * Access to the app-wide singletons from code that has no screen holding them.
 */
public final class Globals {
    private Globals() {
    }

    /** The app's SoundPlayer singleton, from the Koin graph. */
    public static SoundPlayer soundPlayer() {
        return KoinJavaComponent.get(SoundPlayer.class);
    }
}
