/*
 * A three-argument callback that buildBoard passes to Grid2D.forEachIndexed, which calls it as
 * (column, row, cell value). Empty cells are skipped. Each mirror type becomes an ImageView with
 * that type's drawable, added to the activity's game area. Positions are shifted by one cell to
 * clear the border of edge cells and inset by the margin.
 */
package app.mirror;

import android.widget.FrameLayout;
import android.widget.ImageView;

import app.board.MirrorType;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function3;

import info.velreto.braintraining.ui.games.mirror.MirrorActivity;

import kotlin.jvm.internal.Lambda;

public final class MirrorTileDrawer extends Lambda implements Function3 {

    public final MirrorActivity activity;
    public final int tileSize;
    public final int originX, originY;
    public final int stride, margin;

    /**
     * stride is the distance between cells and margin is the inset inside a cell. The parameter
     * order puts originY last.
     */
    public MirrorTileDrawer(MirrorActivity activity, int tileSize, int originX, int stride, int margin, int originY) {
        super(3);
        this.activity = activity;
        this.tileSize = tileSize;
        this.originX = originX;
        this.originY = originY;
        this.stride = stride;
        this.margin = margin;
    }

    @Override
    public Object invoke(Object column, Object row, Object type) {

        int i = ((Number) column).intValue();
        int j = ((Number) row).intValue();
        var mirrorType = (MirrorType) type;
        // A null value marks an empty cell, so no view is added for it.
        if (mirrorType == null) return Unit.INSTANCE;
        var view = new ImageView(activity);
        view.setImageDrawable(ContextCompat.getDrawable(activity, mirrorType.drawableRes));
        var layoutParams = new FrameLayout.LayoutParams(tileSize, tileSize);
        // For example, with originX 40, stride 160 and margin 16, column 0 lands at 40 + 160 + 16
        // = 216.
        layoutParams.setMarginStart(originX + (i + 1) * stride + margin);
        layoutParams.topMargin = originY + (j + 1) * stride + margin;
        view.setLayoutParams(layoutParams);
        // Raised above views at the default elevation so the tile draws over the table lines.
        view.setTranslationZ(10f);
        ((FrameLayout) activity.binding.gameArea).addView(view);
        return Unit.INSTANCE;
    }
}
