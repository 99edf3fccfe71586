/*
 * Lists nine piece colours and maps each one to its own block drawable by position, so COLOR1
 * gives block_fit_block1 and COLOR9 gives block_fit_block9.
 */
package app.renlevik;

import kotlin.NoWhenBranchMatchedException;

import info.velreto.braintraining.R;

public enum RenleVikColor {
    COLOR1,
    COLOR2,
    COLOR3,
    COLOR4,
    COLOR5,
    COLOR6,
    COLOR7,
    COLOR8,
    COLOR9;

    public final int getDrawableId() {
        // The cases follow declaration order, so reordering or inserting constants shifts which
        // drawable each colour gets. A tenth constant without a matching case would reach the
        // default branch and throw.
        switch (ordinal()) {
            case 0:
                return R.drawable.block_fit_block1;
            case 1:
                return R.drawable.block_fit_block2;
            case 2:
                return R.drawable.block_fit_block3;
            case 3:
                return R.drawable.block_fit_block4;
            case 4:
                return R.drawable.block_fit_block5;
            case 5:
                return R.drawable.block_fit_block6;
            case 6:
                return R.drawable.block_fit_block7;
            case 7:
                return R.drawable.block_fit_block8;
            case 8:
                return R.drawable.block_fit_block9;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
