package app.binding;

import android.widget.FrameLayout;

import info.velreto.braintraining.ui.games.welrebex.view.WelreBexCharacterTextView;

public final class CharacterBinding implements b2.a_2 {
    public final FrameLayout frameView;

    /**
     * gameView is accepted but not stored. Only the frame is kept.
     */
    public CharacterBinding(FrameLayout frameView, WelreBexCharacterTextView gameView) {
        this.frameView = frameView;
    }
}
