package app.constant;

import info.velreto.braintraining.R;

/**
 * The constructor takes titleRes first and shortTitleRes second, the reverse of the field
 * declarations. Declaration order here differs from the unlockLevel order used in GameInfo.
 */
public enum GameCategory { MEMORY(R.string.game_type_memory, R.string.game_type_memory_short), CALCULATION(R.string.game_type_calculation, R.string.game_type_calculation_short), ATTENTION(R.string.game_type_attention, R.string.game_type_attention_short), LANGUAGE(R.string.game_type_language, R.string.game_type_language_short), SPATIAL(R.string.game_type_spatial, R.string.game_type_spatial_short), REFLEXES(R.string.game_type_reflexes, R.string.game_type_reflexes_short), PROACTIVE(R.string.game_type_proactive, R.string.game_type_proactive_short), PARALLEL(R.string.game_type_parallel, R.string.game_type_parallel_short); public final int shortTitleRes; public final int titleRes; private GameCategory(int titleRes, int shortTitleRes) { this.titleRes = titleRes; this.shortTitleRes = shortTitleRes; } }
