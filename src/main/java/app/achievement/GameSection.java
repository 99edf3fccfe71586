/*
 * Section item for one game, titled by the game's titleRes; a null game fails on that access.
 */
package app.achievement;

import kotlin.jvm.internal.Intrinsics;
import app.constant.GameInfo;

public final class GameSection extends SectionItem {
    public final GameInfo game;

    public GameSection(GameInfo game, int index) {
        super(game.titleRes, index);
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
    }
}
