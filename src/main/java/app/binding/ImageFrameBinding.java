package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImageFrameBinding implements b2.a_2 {
    public final FrameLayout frameView;
    public final AppCompatImageView gameView;

    /**
     * headerView is accepted but not kept. Only the frame and the image view are reachable
     * afterwards.
     */
    public ImageFrameBinding(FrameLayout frameView, AppCompatTextView headerView, AppCompatImageView gameView) {
        this.frameView = frameView;
        this.gameView = gameView;
    }
}
