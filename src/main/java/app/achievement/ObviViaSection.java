/*
 * Section item whose title is a fixed string resource; ClickAdapter opens the all-games type for
 * it.
 */
package app.achievement;

import info.velreto.braintraining.R;

public final class ObviViaSection extends SectionItem {
    public ObviViaSection(int index) {
        super(R.string.achievement_item_achievement_daily_games, index);
    }
}
