package app.route.viewmodel;

import app.constant.GameInfo;

/**
 * One game row of the daily-game selection list: the game and whether it is among the daily games.
 * The row's switch makes a new instance with the other state.
 */
public final class ItemSelection extends SelectionEntry {
    public final GameInfo game;
    public final boolean isChecked;

    public ItemSelection(GameInfo game, boolean isChecked) {
        this.game = game;
        this.isChecked = isChecked;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSelection)) {
            return false;
        }
        ItemSelection that = (ItemSelection) other;
        return this.game == that.game && this.isChecked == that.isChecked;
    }

    public final int hashCode() {
        return this.game.hashCode() * 31 + (this.isChecked ? 1 : 0);
    }

    public final String toString() {
        return "ItemSelection(game=" + this.game + ", isChecked=" + this.isChecked + ')';
    }
}
