package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import info.velreto.braintraining.ui.games.welrebex.view.WelreBexCharacterTextView;

public final class CharacterBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public final FrameLayout frameView;

    /**
     * gameView is accepted but not stored. Only the frame is kept.
     */
    public CharacterBinding(FrameLayout frameView, WelreBexCharacterTextView gameView) {
        this.layoutRoot = frameView;
        this.frameView = frameView;
    }
}
