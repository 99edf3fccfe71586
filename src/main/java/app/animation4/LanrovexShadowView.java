/*
 * A plain view that inflates the block shadow layout and places itself at the given frame, which
 * it keeps for getFrame. The frame must be non-null because setFrame uses it in the constructor.
 */
package app.animation4;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

import app.geometry.Rect;

public final class LanrovexShadowView extends ConstraintLayout {
    public static final int INITIAL_INDEX = 0;

    public LanrovexShadowView(Context context, Rect frame) {
        super(context);
        this.frame = frame;
        View.inflate(context, R.layout.lanrovex_block_shadow, this);
        ViewUtils.setFrame(this, frame);
    }

    public final Rect getFrame() {
        return frame;
    }

    public final Rect frame;
}
