package binding;

import android.view.View;

/**
 * The views of the block-fit screen (activity_block_fit): its root, the hint button (actionButton)
 * and the layer the piece backgrounds are drawn on (overlayLayout).
 */
public final class BlockFitBinding {
    public final View root;
    public final View actionButton;
    public final View overlayLayout;

    public BlockFitBinding(View root, View actionButton, View overlayLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.overlayLayout = overlayLayout;
    }
}
