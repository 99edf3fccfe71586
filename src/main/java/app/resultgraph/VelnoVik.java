/*
 * Immutable value for one game in a daily set: the game plus two flags, isCompleted and
 * willComplete. equals compares the game by identity and the flags by value, hashCode combines all
 * three with the factor 31, and toString prints each field. ResultGraphHandler reads game.titleRes
 * and isCompleted to fill the status panel.
 */
package app.resultgraph;

import kotlin.jvm.internal.Intrinsics;

import app.constant.GameInfo;

public final class VelnoVik {
    public final GameInfo game;

    public final boolean isCompleted;
    public final boolean willComplete;

    public VelnoVik(GameInfo game, boolean isCompleted, boolean willComplete) {
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.isCompleted = isCompleted;
        this.willComplete = willComplete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelnoVik)) {
            return false;
        }
        VelnoVik velnoVik = (VelnoVik) obj;
        // game is compared with ==, so two distinct GameInfo instances make the values unequal
        // even if they are equal by value.
        if (this.game != velnoVik.game || this.isCompleted != velnoVik.isCompleted || this.willComplete != velnoVik.willComplete) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a game hash of 10 with isCompleted true and willComplete false gives
        // ((10*31)+1)*31+0 = 311*31 = 9641.
        return ((((this.game.hashCode() * 31) + (this.isCompleted ? 1 : 0)) * 31) + (this.willComplete ? 1 : 0));
    }

    public final String toString() {
        return "VelnoVik(game=" + this.game + ", isCompleted=" + this.isCompleted + ", willComplete=" + this.willComplete + ")";
    }
}
