/*
 * Lists the result screen's detail rows as enum constants, each fixed at construction to a label
 * string resource id and an optional unit string resource id.
 */
package app.resultkey;

import info.velreto.braintraining.R;

/**
 * The label of one row of the result screen's details, and the unit string joined after its
 * value (null: the value is shown as it is).
 */
public enum ResultKey {
    CORRECT_COUNT(R.string.result_key_correct_count, null),
    INCORRECT_COUNT(R.string.result_key_incorrect_count, null),
    HINT_COUNT(R.string.result_key_hint_count, null),
    /**
     * Only this row and CHARACTER_COUNT carry a unit; every other constant passes null.
     */
    AVERAGE_TIME_MILLISECONDS(R.string.result_key_average_time, R.string.result_unit_seconds),
    CHARACTER_COUNT(R.string.result_key_character_count, R.string.result_unit_characters),
    ERASED_BLOCK_COUNT(R.string.result_key_erased_block_count, null),
    MAX_COMBO_COUNT(R.string.result_key_max_combo_count, null),
    CUBE_COUNT(R.string.result_key_cube_count, null),
    MOLE_COUNT(R.string.result_key_mole_count, null),
    MISSED_MOLE_COUNT(R.string.result_key_missed_mole_count, null),
    PIANO_HIT_A(R.string.result_key_piano_hit_a, null),
    PIANO_HIT_B(R.string.result_key_piano_hit_b, null),
    PIANO_HIT_C(R.string.result_key_piano_hit_c, null),
    PIANO_HIT_D(R.string.result_key_piano_hit_d, null),
    TOTAL_MIRROR_REFLECT_COUNT(R.string.result_key_total_mirror_reflect_count, null),
    AVOIDANCE_HEART_COUNT(R.string.result_key_avoidance_heart_count, null),
    AVOIDANCE_MAX_SPEED(R.string.result_key_avoidance_max_speed, null),
    AVOIDANCE_COLLISION_COUNT(R.string.result_key_avoidance_collision_count, null),
    DUAL_TASK_INCORRECT_COUNT(R.string.result_key_dual_task_incorrect_count, null),
    DUAL_TASK_COLLISION_COUNT(R.string.result_key_dual_task_collision_count, null);

    public final int labelRes;
    /**
     * Boxed so that null can mean no unit; unboxing it into an int without a null check would
     * throw a NullPointerException for most rows.
     */
    public final Integer unitRes;

    /**
     * Both ids are stored as given, with no check that they name existing resources.
     */
    ResultKey(int labelRes, Integer unitRes) {
        this.labelRes = labelRes;
        this.unitRes = unitRes;
    }
}
