package app.constant;

import info.velreto.braintraining.R;

/**
 * The constructor takes titleRes first and shortTitleRes second, the reverse of the field
 * declarations. Declaration order here differs from the unlockLevel order used in GameInfo.
 * colorRes is the category's theme colour (the game detail screen's header).
 */
public enum GameCategory { MEMORY(R.string.game_type_memory, R.string.game_type_memory_short, R.color.game_type_memory), CALCULATION(R.string.game_type_calculation, R.string.game_type_calculation_short, R.color.game_type_calculation), ATTENTION(R.string.game_type_attention, R.string.game_type_attention_short, R.color.game_type_attention), LANGUAGE(R.string.game_type_language, R.string.game_type_language_short, R.color.game_type_language), SPATIAL(R.string.game_type_spatial, R.string.game_type_spatial_short, R.color.game_type_spatial), REFLEXES(R.string.game_type_reflexes, R.string.game_type_reflexes_short, R.color.game_type_reflexes), PROACTIVE(R.string.game_type_proactive, R.string.game_type_proactive_short, R.color.game_type_proactive), PARALLEL(R.string.game_type_parallel, R.string.game_type_parallel_short, R.color.game_type_parallel); public final int shortTitleRes; public final int titleRes; public final int colorRes; private GameCategory(int titleRes, int shortTitleRes, int colorRes) { this.titleRes = titleRes; this.shortTitleRes = shortTitleRes; this.colorRes = colorRes; } }
