/*
 * Binds a character layout whose FrameLayout root serves both as the public frameView field and as
 * the value getRoot returns, with getRoot narrowed to FrameLayout.
 */
package app.binding;

import android.widget.FrameLayout;

import info.velreto.braintraining.ui.games.welrebex.view.WelreBexCharacterTextView;
import androidx.viewbinding.ViewBinding;

public final class CharacterBinding implements ViewBinding {
    public final FrameLayout frameView;

    @Override
    public FrameLayout getRoot() {
        return frameView;
    }

    public CharacterBinding(FrameLayout frameView, WelreBexCharacterTextView gameView) {
        this.frameView = frameView;
    }
}
