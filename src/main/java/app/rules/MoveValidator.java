/*
 * Classifies a proposed player step on a grid into one of four result codes by checking, in order,
 * whether the target cell is walkable, whether an enemy stands on it, and whether the player and
 * an enemy would trade cells. The checks stop at the first hit. A blocked cell reports 2 even when
 * an enemy stands there, and an occupied cell reports 3 before any swap is looked at.
 */
package app.rules;

import java.util.Collection;
import java.util.List;

import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import app.route.RouteEnemy;
import kotlin.jvm.internal.Intrinsics;

public final class MoveValidator {

    // Result codes: 1 = free move, 2 = target cell missing or not walkable,
    // 3 = an enemy stands on the target cell, 4 = player and enemy would swap places.
    public static int validateMove(Grid2DSource table, MatrixPoint oldPlayerPoint, MatrixPoint newPlayerPoint, List<RouteEnemy> enemies) {
        Intrinsics.checkNotNullParameter(table, "table");
        Intrinsics.checkNotNullParameter(oldPlayerPoint, "oldPlayerPoint");
        Intrinsics.checkNotNullParameter(newPlayerPoint, "newPlayerPoint");
        Intrinsics.checkNotNullParameter(enemies, "enemies");

        // table must really be a Grid2D or this cast throws. A null from getAt, meaning no cell at
        // that point, is handled the same as a blocked cell.
        Boolean isWalkable = (Boolean) ((Grid2D) table).getAt(newPlayerPoint);
        if (isWalkable != null) {
            if (!isWalkable) {
                return 2;
            }
            Iterable<RouteEnemy> enemyList = enemies;
            boolean isEmptyCollection = enemyList instanceof Collection && ((Collection<?>) enemyList).isEmpty();
            boolean collides = false;
            if (!isEmptyCollection) {
                for (RouteEnemy enemy : enemyList) {
                    if (Intrinsics.areEqual(enemy.currentPoint(), newPlayerPoint)) {
                        collides = true;
                        break;
                    }
                }
            }
            if (collides) {
                return 3;
            }
            boolean swaps = false;
            if (!isEmptyCollection) {
                for (RouteEnemy enemy : enemyList) {
                    // A swap means the enemy's route point at prePointIndex is where the player is
                    // going, and the enemy's current point is where the player was. For example, a
                    // player at (2,3) moving to (2,4), with an enemy at (2,3) whose pre point is
                    // (2,4), gives 4.
                    boolean isSwap = Intrinsics.areEqual(enemy.route.points.get(enemy.prePointIndex), newPlayerPoint) && Intrinsics.areEqual(enemy.currentPoint(), oldPlayerPoint);

                    if (isSwap) {
                        swaps = true;
                        break;
                    }
                }
            }
            if (swaps) {
                return 4;
            }

            return 1;
        } else {
            return 2;
        }
    }
}
