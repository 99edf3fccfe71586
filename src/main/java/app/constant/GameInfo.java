/*
 * Catalogue of every playable game: each constant ties the numeric id used to look it up to
 * display text, icons, a GameCategory, an unlock level, the Activity class that runs it, a
 * property reference that reads that activity's arguments, and three flags. Code either names a
 * constant directly or turns a stored number back into one through findTypeByValue, which
 * delegates to Companion's linear search and falls back to UNKNOWN. The constants are built first,
 * in declaration order; each reads a property class's INSTANCE, which first runs that class's
 * static block, so the value stored is already built. All fields are final and set once in the
 * constructor.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty1;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.anagram.AnagramActivity;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;
import info.velreto.braintraining.ui.games.calculation.CalculationActivity;
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity;
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity;
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity;
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity;
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity;
import info.velreto.braintraining.ui.games.mirror.MirrorActivity;
import info.velreto.braintraining.ui.games.money.MoneyActivity;
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity;
import info.velreto.braintraining.ui.games.piano.game.PianoActivity;
import info.velreto.braintraining.ui.games.route.RouteActivity;
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity;
import info.velreto.braintraining.ui.games.sort.SortActivity;
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity;

/**
 * Each id equals the constant's ordinal, 0 to 21. unlockLevel follows category: MEMORY 1,
 * CALCULATION 2, ATTENTION 3, LANGUAGE 4, SPATIAL 5, PROACTIVE 6, PARALLEL 7, REFLEXES 8. UNKNOWN
 * reuses Garnora's title, icons and activity but takes GarnoraArgumentsProperty, while GARNORA takes
 * GarnoraSessionArgumentsProperty. The trailing booleans are isRanked, isTimed, hasSound in that
 * order. Only GARNORA, TOUCH_BLOCK and CALCULATION pass isRanked false, only UNKNOWN and PIANO pass
 * isTimed true, and only WHACK_A_MOLE and PIANO pass hasSound true.
 */
public enum GameInfo { UNKNOWN(0, "Unknown", R.string.game_garnora, R.drawable.game_garnora, R.drawable.game_garnora_locked, GameCategory.ATTENTION, 3, GarnoraActivity.class, GarnoraArgumentsProperty.INSTANCE, true, true, false), BLOCK_FIT(1, "RenleVik", R.string.game_block_fit, R.drawable.game_block_fit, R.drawable.game_block_fit_locked, GameCategory.SPATIAL, 5, RenleVikActivity.class, RenleVikArgumentsProperty.INSTANCE, true, false, false), GARNORA(2, "Garnora", R.string.game_garnora, R.drawable.game_garnora, R.drawable.game_garnora_locked, GameCategory.ATTENTION, 3, GarnoraActivity.class, GarnoraSessionArgumentsProperty.INSTANCE, false, false, false), TOUCH_BLOCK(3, "GardaTec", R.string.game_touch_block, R.drawable.game_touch_block, R.drawable.game_touch_block_locked, GameCategory.MEMORY, 1, GardaTecActivity.class, GardaTecArgs.INSTANCE, false, false, false), CALCULATION(4, "Calculation", R.string.game_calculation, R.drawable.game_calculation, R.drawable.game_calculation_locked, GameCategory.CALCULATION, 2, CalculationActivity.class, CalculationArgs.INSTANCE, false, false, false), LANROVEX(5, "Lanrovex", R.string.game_lanrovex, R.drawable.game_lanrovex, R.drawable.game_lanrovex_locked, GameCategory.LANGUAGE, 4, LanrovexActivity.class, LanrovexArgs.INSTANCE, true, false, false), ANAGRAM(6, "Anagram", R.string.game_anagram, R.drawable.game_anagram, R.drawable.game_anagram_locked, GameCategory.LANGUAGE, 4, AnagramActivity.class, AnagramArgumentsProperty.INSTANCE, true, false, false), DRAG_NUMBER(7, "RaldaVik", R.string.game_drag_number, R.drawable.game_drag_number, R.drawable.game_drag_number_locked, GameCategory.CALCULATION, 2, RaldaVikActivity.class, RaldaVikArgumentsProperty.INSTANCE, true, false, false), FIND_DIFF(8, "FindDiff", R.string.game_find_diff, R.drawable.game_find_diff, R.drawable.game_find_diff_locked, GameCategory.ATTENTION, 3, FindDiffActivity.class, FindDiffArgumentsProperty.INSTANCE, true, false, false), COUNT_CUBE(9, "ZaldeLor", R.string.game_count_cube, R.drawable.game_count_cube, R.drawable.game_count_cube_locked, GameCategory.SPATIAL, 5, ZaldeLorActivity.class, ZaldeLorArgumentsProperty.INSTANCE, true, false, false), CONCENTRATION(10, "Concentration", R.string.game_concentration, R.drawable.game_concentration, R.drawable.game_concentration_locked, GameCategory.MEMORY, 1, ConcentrationActivity.class, ConcentrationArgumentsProperty.INSTANCE, true, false, false), WHACK_A_MOLE(11, "WelraVio", R.string.game_whack_a_mole, R.drawable.game_whack_a_mole, R.drawable.game_whack_a_mole_locked, GameCategory.REFLEXES, 8, WelraVioActivity.class, WelraVioArgumentsProperty.INSTANCE, true, false, true), PIANO(12, "Piano", R.string.game_piano, R.drawable.game_piano, R.drawable.game_piano_locked, GameCategory.REFLEXES, 8, PianoActivity.class, PianoStateProperty.INSTANCE, true, true, true), MIRROR(13, "Mirror", R.string.game_mirror, R.drawable.game_mirror, R.drawable.game_mirror_locked, GameCategory.PROACTIVE, 6, MirrorActivity.class, MirrorArgumentsProperty.INSTANCE, true, false, false), CROSSING(14, "Crossing", R.string.game_crossing, R.drawable.game_crossing, R.drawable.game_crossing_locked, GameCategory.PARALLEL, 7, CrossingActivity.class, CrossingArgumentsProperty.INSTANCE, true, false, false), SORT(15, "Sort", R.string.game_sort, R.drawable.game_sort, R.drawable.game_sort_locked, GameCategory.ATTENTION, 3, SortActivity.class, SortArgumentsProperty.INSTANCE, true, false, false), MONEY(16, "Money", R.string.game_money, R.drawable.game_money, R.drawable.game_money_locked, GameCategory.CALCULATION, 2, MoneyActivity.class, MoneyArgumentsProperty.INSTANCE, true, false, false), ORDER_MEMORY(17, "ZalroLor", R.string.game_order_memory, R.drawable.game_order_memory, R.drawable.game_order_memory_locked, GameCategory.MEMORY, 1, ZalroLorActivity.class, ZalroLorArgumentsProperty.INSTANCE, true, false, false), SEEK_WORDS(18, "WelreBex", R.string.game_seek_words, R.drawable.game_seek_words, R.drawable.game_seek_words_locked, GameCategory.LANGUAGE, 4, WelreBexActivity.class, WelreBexArgumentsProperty.INSTANCE, true, false, false), AVOIDANCE(19, "Avoidance", R.string.game_avoidance, R.drawable.game_avoidance, R.drawable.game_avoidance_locked, GameCategory.REFLEXES, 8, AvoidanceActivity.class, AvoidanceArgumentsProperty.INSTANCE, true, false, false), ROUTE(20, "Route", R.string.game_route, R.drawable.game_route, R.drawable.game_route_locked, GameCategory.PROACTIVE, 6, RouteActivity.class, RouteArgumentsProperty.INSTANCE, true, false, false), DUAL_TASK(21, "PellaZo", R.string.game_dual_task, R.drawable.game_dual_task, R.drawable.game_dual_task_locked, GameCategory.PARALLEL, 7, PellaZoActivity.class, PellaZoArgumentsProperty.INSTANCE, true, false, false);
    /**
     * The enum's companion, which finds a constant by its id. This is a static field, so it is
     * initialised after every constant above, and no constant constructor can read it.
     */
    public static final Companion idRange = new Companion();

    /**
     * The constant with the given id (the number stored in the database), or UNKNOWN when no
     * constant has it.
     */
    public static GameInfo findTypeByValue(int value) {
        // The static method only forwards to the idRange instance, so Java and Kotlin callers
        // share one lookup path.
        return idRange.findTypeByValue(value);
    }

    /**
     * Holds no state; its one method scans the enum's constants.
     */
    public static final class Companion {
        public GameInfo findTypeByValue(int value) {
            // values() returns a fresh copy of the constants in declaration order on each call, so
            // a lookup walks at most 22 entries; e.g. value 12 stops at PIANO after 13 checks.
            for (GameInfo gameInfo : GameInfo.values()) {
                // The first constant with a matching id wins; ids are unique now, but a duplicate
                // id would make the earlier declared constant hide the later one.
                if (gameInfo.id == value) {
                    return gameInfo;
                }
            }
            // Reached for any id outside 0 to 21, e.g. 22 or -1, so a caller cannot tell an
            // unknown number from a stored 0, which also yields UNKNOWN by direct match.
            return UNKNOWN;
        }
    }

    /**
     * The number findTypeByValue matches on; changing a constant's id changes which constant that
     * number maps back to.
     */
    public final int id;

    /**
     * Plain string, separate from titleRes; for UNKNOWN it is "Unknown" while titleRes still
     * points at Garnora's title.
     */
    public final String title;

    public final int titleRes;

    /**
     * The constructor takes iconRes before lockedIconRes, the reverse of these declarations, so
     * each constant lists the unlocked drawable first, e.g. game_block_fit then
     * game_block_fit_locked for BLOCK_FIT.
     */
    public final int lockedIconRes;
    public final int iconRes;

    /**
     * Set independently of unlockLevel, so moving a game to another category needs its unlockLevel
     * changed by hand to keep the category-to-level pairing.
     */
    public final GameCategory category;

    /**
     * UNKNOWN and GARNORA both point at GarnoraActivity, so this does not identify a single game.
     */
    public final java.lang.Class activityClass;

    /**
     * Declared as KProperty1, but always assigned one of the PropertyReference1Impl singletons passed to the
     * constructor.
     */
    public final KProperty1 argumentsProperty;
    /**
     * A literal per constant, not computed from category.
     */
    public final int unlockLevel;
    /**
     * Declared isTimed, isRanked, hasSound, but the constructor takes isRanked before isTimed, so
     * the trailing arguments must be read by parameter order, not by this field order.
     */
    public final boolean isTimed;
    public final boolean isRanked;
    public final boolean hasSound;

    /**
     * Copies its twelve arguments into the final fields and nothing else; e.g. PIANO passes id 12,
     * REFLEXES, level 8, PianoActivity.class, PianoStateProperty.INSTANCE and true, true, true,
     * leaving isRanked, isTimed and hasSound all true.
     */
    GameInfo(final int id, final String title, final int titleRes, final int iconRes, final int lockedIconRes, final GameCategory category, final int unlockLevel, final java.lang.Class activityClass, final PropertyReference1Impl argumentsProperty, final boolean isRanked, final boolean isTimed, final boolean hasSound) {
        this.id = id;
        this.title = title;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.lockedIconRes = lockedIconRes;
        this.category = category;
        this.unlockLevel = unlockLevel;
        this.activityClass = activityClass;
        // Narrower PropertyReference1Impl parameter widened to KProperty1.
        this.argumentsProperty = argumentsProperty;
        // Assigned by name, so the mismatched declaration order of the boolean fields has no
        // effect here.
        this.isRanked = isRanked;
        this.isTimed = isTimed;
        this.hasSound = hasSound;
    }
}
