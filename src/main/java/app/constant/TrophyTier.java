/*
 * Nine trophy tiers, each holding its trophy drawable. Gold and silver run from 3 down to 1 but
 * bronze runs from 1 up to 3, which matters to any code using ordinal order.
 */
package app.constant;

import info.velreto.braintraining.R;

public enum TrophyTier { GOLD3(R.drawable.trophy_gold3), GOLD2(R.drawable.trophy_gold2), GOLD1(R.drawable.trophy_gold1), SILVER3(R.drawable.trophy_silver3), SILVER2(R.drawable.trophy_silver2), SILVER1(R.drawable.trophy_silver1), BRONZE1(R.drawable.trophy_bronze1), BRONZE2(R.drawable.trophy_bronze2), BRONZE3(R.drawable.trophy_bronze3); public final int trophyIconRes; private TrophyTier(int trophyIconRes) { this.trophyIconRes = trophyIconRes; } }
