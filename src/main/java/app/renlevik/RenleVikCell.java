package app.renlevik;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class RenleVikCell {
    /**
     * Any subclass other than the two states and RenleVikOnCell throws instead of answering.
     */
    public final boolean isWall() {
        if (Intrinsics.areEqual(this, RenleVikCellState.WALL)) {
            return true;
        }
        if (Intrinsics.areEqual(this, RenleVikCellState.EMPTY) || (this instanceof RenleVikOnCell)) {
            return false;
        }
        throw new NoWhenBranchMatchedException();
    }
}
