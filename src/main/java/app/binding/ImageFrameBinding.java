package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ImageFrameBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public final FrameLayout frameView;
    public final AppCompatImageView gameView;
    /** The image view under the name the seek-words block reads (its shade): gameView. */
    public final AppCompatImageView imageView;

    /**
     * headerView is accepted but not kept. Only the frame and the image view are reachable
     * afterwards.
     */
    public ImageFrameBinding(FrameLayout frameView, AppCompatTextView headerView, AppCompatImageView gameView) {
        this.layoutRoot = frameView;
        this.frameView = frameView;
        this.gameView = gameView;
        this.imageView = gameView;
    }
}
