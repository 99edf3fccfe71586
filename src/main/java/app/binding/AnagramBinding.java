package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;

/**
 * The binding of the touch-block (GardaTec) screen, activity_touch_block, under the name its
 * callers use: the order message, the wrapper that shakes and fades, the container the blocks are
 * laid out in, and the overlay with the correct and incorrect marks.
 */
public final class AnagramBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView messageText;

    public final FrameLayout blocksWrapper;

    public final FrameLayout container;

    public final ItemBinding resultOverlay;

    public AnagramBinding(ConstraintLayout rootView, TextView messageText, FrameLayout blocksWrapper,
            FrameLayout container, ItemBinding resultOverlay) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.blocksWrapper = blocksWrapper;
        this.container = container;
        this.resultOverlay = resultOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AnagramBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_touch_block, null, false);
        return new AnagramBinding(root,
                root.findViewById(R.id.touchBlockMessageText),
                root.findViewById(R.id.touchBlockBlocksWrapper),
                root.findViewById(R.id.touchBlockContainer),
                ItemBinding.bind(root.findViewById(R.id.touchBlockResultOverlay)));
    }
}
