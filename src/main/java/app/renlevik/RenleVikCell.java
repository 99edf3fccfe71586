package app.renlevik;

import androidx.fragment.app.z_2;

public abstract class RenleVikCell {
    /**
     * Any subclass other than the two states and RenleVikOnCell throws instead of answering.
     */
    public final boolean isWall() {
        if (cd.b_2.n(this, RenleVikCellState.WALL)) {
            return true;
        }
        if (cd.b_2.n(this, RenleVikCellState.EMPTY) || (this instanceof RenleVikOnCell)) {
            return false;
        }
        throw new z_2(0);
    }
}
