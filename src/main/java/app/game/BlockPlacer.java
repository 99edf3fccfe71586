/*
 * Turns one table cell into an on-screen block view and serves as the three-argument callback
 * (column, row, block) that maps a puzzle table into a grid of views. Each call computes the
 * cell's pixel rectangle from the layout values fixed at construction. It then creates the view,
 * adds it to the activity's secondLayout and returns it, so the mapped grid holds the same views
 * that are on screen.
 */
package app.game;

import android.widget.FrameLayout;

import app.binding.GameBinding;


import app.raldavik.view.RaldaVikBlock;

import kotlin.jvm.functions.Function3;

import app.geometry.MatrixPoint;
import app.geometry.Rect;

import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class BlockPlacer extends Lambda implements Function3 {
    public final RaldaVikActivity activity;
    public final int xStart;
    public final int yStart;
    public final int cellGap;
    public final int cellSize;

    /**
     * Argument order is xStart, cellSize, cellGap, yStart; RaldaVikCallback passes its values in
     * this order, and swapping any two misplaces every block.
     */
    public BlockPlacer(int xStart, int cellSize, int cellGap, int yStart, RaldaVikActivity raldaVikActivity) {
        super(3);
        this.xStart = xStart;
        this.cellSize = cellSize;
        this.cellGap = cellGap;
        this.yStart = yStart;
        this.activity = raldaVikActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int column = ((Number) o).intValue();
        int row = ((Number) o1).intValue();
        app.raldavik.RaldaVikBlock block = (app.raldavik.RaldaVikBlock) o2;
        RaldaVikBlock view = null;
        // A null block yields a null grid entry and adds no view.
        if (block != null) {
            // Even columns get an extra vertical offset
            int firstAlignOffset2 = column % 2 == 0 ? app.layout.LayoutMath.scaledOffset(this.cellSize, 3, 4, this.cellGap) : 0;
            // Columns step by half a cell so neighbours interleave, and rows step by 2*cellGap +
            // 1.5*cellSize; with cellSize 80, cellGap 5, column 3 and row 2, x = xStart + 120 and
            // y = yStart + 260, with no extra offset because column 3 is odd.
            view = new RaldaVikBlock(this.activity, block.number, new MatrixPoint(column, row), new Rect(this.xStart + ((this.cellSize * column) / 2), this.yStart + (row * ((this.cellGap * 2) + ((this.cellSize * 3) / 2))) + firstAlignOffset2, this.cellSize, this.cellSize));
            RaldaVikActivity raldaVikActivity = this.activity;
            GameBinding gameBinding = raldaVikActivity.binding;
            if (gameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) gameBinding.secondLayout).addView(view);
        }
        return view;
    }
}
