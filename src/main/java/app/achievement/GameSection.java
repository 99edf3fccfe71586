package app.achievement;

import app.checks.Checks;
import app.constant.GameEnum;

public final class GameSection extends SectionItem {
    public final GameEnum game;

    /**
     * Header for a single game, titled by that game's title resource. game must not be null.
     */
    public GameSection(GameEnum game, int index) {
        Checks.checkNotNullParameter(game, "game");
        super(game.titleRes, index);
        this.game = game;
    }
}
