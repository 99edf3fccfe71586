/*
 * RankEntry variant holding a rank, a non-null GameInfo and a count. Equality compares rank and
 * count as ints and game by reference. toString prints the prefix "Game(", not the class name.
 */
package app.report2;

import app.constant.GameInfo;

import app.layout.LayoutMath;

import kotlin.jvm.internal.Intrinsics;

public final class RankedGame extends RankEntry {
    public final int count;
    public final GameInfo game;
    public final int rank;

    public RankedGame(int i, GameInfo gameInfo, int i2) {
        Intrinsics.checkNotNullParameter(gameInfo, "game");
        this.rank = i;
        this.game = gameInfo;
        this.count = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedGame)) {
            return false;
        }
        RankedGame rankedGame = (RankedGame) obj;
        return this.rank == rankedGame.rank && this.game == rankedGame.game && this.count == rankedGame.count;
    }

    public final int hashCode() {
        // Example: rank 1, game hash h and count 5 give 5 + (h + 31) * 31.
        return Integer.hashCode(this.count) + ((this.game.hashCode() + (Integer.hashCode(this.rank) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Game(rank=");
        sb.append(this.rank);
        sb.append(", game=");
        sb.append(this.game);
        sb.append(", count=");
        return LayoutMath.appendAndBuild(sb, this.count, ")");
    }
}
