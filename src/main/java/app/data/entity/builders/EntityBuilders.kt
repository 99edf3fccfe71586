/*
 * Top-level functions, each forwarding its arguments to the constructor of the entity class it is
 * named after. Most pass every argument through unchanged and in the same order;
 * PianoHistoryEntity converts its four counts from Any with a Number cast, and
 * ObviViaLevelHistoryEntity drops its id. Apart from these, no value is changed or checked.
 * Because many parameters share a type, a positional call with two counts swapped still compiles
 * and stores them wrong, while named arguments avoid that.
 */
package app.data.entity.builders

import app.constant.GameInfo
import app.data.entity.AchievementEntity
import app.data.entity.AnagramHistoryEntity
import app.data.entity.AvoidanceHistoryEntity
import app.data.entity.CalculationHistoryEntity
import app.data.entity.ConcentrationHistoryEntity
import app.data.entity.CrossingHistoryEntity
import app.data.entity.FindDiffHistoryEntity
import app.data.entity.GardaTecHistoryEntity
import app.data.entity.GarnoraHistoryEntity
import app.data.entity.LanrovexHistoryEntity
import app.data.entity.MirrorHistoryEntity
import app.data.entity.MoneyHistoryEntity
import app.data.entity.ObviViaLevelHistoryEntity
import app.data.entity.ObviViaRewardedAdHistoryEntity
import app.data.entity.PellaZoHistoryEntity
import app.data.entity.PianoHistoryEntity
import app.data.entity.RaldaVikHistoryEntity
import app.data.entity.RenleVikHistoryEntity
import app.data.entity.RouteHistoryEntity
import app.data.entity.SortHistoryEntity
import app.data.entity.VelnoVikEntity
import app.data.entity.WelraVioHistoryEntity
import app.data.entity.WelreBexHistoryEntity
import app.data.entity.ZaldeLorHistoryEntity
import app.data.entity.ZalroLorHistoryEntity
import java.util.Date

/*
 * The entities are Java classes, which take no named arguments; the Kotlin repositories build them
 * with named arguments under these names (a caller imports the builder of an entity it only
 * builds). Each function builds the entity with the Java constructor (id 0 lets Room give one).
 */

fun RenleVikHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, blockCount: Int, hintCount: Int, time: Double?): RenleVikHistoryEntity =
    app.data.entity.RenleVikHistoryEntity(id, historyId, date, score, blockCount, hintCount, time)

/**
 * Order is correctCount, then incorrectCount, then time; time is Double? and a null passes
 * straight through.
 */
fun GarnoraHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, correctCount: Int, incorrectCount: Int, time: Double?): GarnoraHistoryEntity =
    app.data.entity.GarnoraHistoryEntity(id, historyId, date, score, correctCount, incorrectCount, time)

/**
 * maxCorrectCount takes the place the time has in the neighbouring builders; this builder has no
 * time parameter.
 */
fun GardaTecHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, correctCount: Int, incorrectCount: Int, maxCorrectCount: Int): GardaTecHistoryEntity =
    app.data.entity.GardaTecHistoryEntity(id, historyId, date, score, correctCount, incorrectCount, maxCorrectCount)

/**
 * Same parameter shape as the Garnora builder; only the entity type differs.
 */
fun CalculationHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, correctCount: Int, incorrectCount: Int, time: Double?): CalculationHistoryEntity =
    app.data.entity.CalculationHistoryEntity(id, historyId, date, score, correctCount, incorrectCount, time)

/**
 * The counts come as hint, incorrect, correct, unlike most builders here, so a positional call
 * must follow this order.
 */
fun LanrovexHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, hintCount: Int, incorrectCount: Int, correctCount: Int): LanrovexHistoryEntity =
    app.data.entity.LanrovexHistoryEntity(id, historyId, date, score, hintCount, incorrectCount, correctCount)

/**
 * characterCount leads the three counts; time may be null.
 */
fun AnagramHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, characterCount: Int, incorrectCount: Int, hintCount: Int, time: Double?): AnagramHistoryEntity =
    app.data.entity.AnagramHistoryEntity(id, historyId, date, score, characterCount, incorrectCount, hintCount, time)

/**
 * maxComboCount sits between correctCount and incorrectCount, matching the constructor's order.
 */
fun RaldaVikHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, correctCount: Int, maxComboCount: Int, incorrectCount: Int, time: Double?): RaldaVikHistoryEntity =
    app.data.entity.RaldaVikHistoryEntity(id, historyId, date, score, correctCount, maxComboCount, incorrectCount, time)

/**
 * Takes recordedAt instead of date and has no correct count: only incorrectCount and an optional
 * time.
 */
fun FindDiffHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, incorrectCount: Int, time: Double?): FindDiffHistoryEntity =
    app.data.entity.FindDiffHistoryEntity(id, historyId, recordedAt, score, incorrectCount, time)

/**
 * blockCount comes before incorrectCount; time may be null.
 */
fun ZaldeLorHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, blockCount: Int, incorrectCount: Int, time: Double?): ZaldeLorHistoryEntity =
    app.data.entity.ZaldeLorHistoryEntity(id, historyId, date, score, blockCount, incorrectCount, time)

/**
 * No time parameter: the entity is built from the date, the score and the two counts only.
 */
fun ConcentrationHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, correctCount: Int, incorrectCount: Int): ConcentrationHistoryEntity =
    app.data.entity.ConcentrationHistoryEntity(id, historyId, recordedAt, score, correctCount, incorrectCount)

/**
 * missedCount is a third count after correctCount and incorrectCount, all three Int.
 */
fun WelraVioHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, correctCount: Int, incorrectCount: Int, missedCount: Int): WelraVioHistoryEntity =
    app.data.entity.WelraVioHistoryEntity(id, historyId, recordedAt, score, correctCount, incorrectCount, missedCount)

/** The hit counts come out of the result's untyped grade map (Int counts). */
fun PianoHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, musicId: Int, incorrectCount: Int, hitCount: Any, missCount: Any, goodCount: Any, badCount: Any): PianoHistoryEntity =
    app.data.entity.PianoHistoryEntity(id, historyId, recordedAt, score, musicId, incorrectCount, (hitCount as Number).toInt(), (missCount as Number).toInt(), (goodCount as Number).toInt(), (badCount as Number).toInt())

/**
 * reflectCount and level follow the two counts; all four are Int, so a positional mix-up compiles.
 */
fun MirrorHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, correctCount: Int, incorrectCount: Int, reflectCount: Int, level: Int, time: Double?): MirrorHistoryEntity =
    app.data.entity.MirrorHistoryEntity(id, historyId, recordedAt, score, correctCount, incorrectCount, reflectCount, level, time)

/**
 * Same shape as the Concentration builder: recordedAt, score and two counts, with no time.
 */
fun CrossingHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, correctCount: Int, incorrectCount: Int): CrossingHistoryEntity =
    app.data.entity.CrossingHistoryEntity(id, historyId, recordedAt, score, correctCount, incorrectCount)

/**
 * Correct and incorrect counts, then an optional time that may be null.
 */
fun SortHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, correctCount: Int, incorrectCount: Int, time: Double?): SortHistoryEntity =
    app.data.entity.SortHistoryEntity(id, historyId, recordedAt, score, correctCount, incorrectCount, time)

/**
 * Besides the date and score, only incorrectCount and an optional time.
 */
fun MoneyHistoryEntity(id: Int, historyId: Long, date: Date, score: Long, incorrectCount: Int, time: Double?): MoneyHistoryEntity =
    app.data.entity.MoneyHistoryEntity(id, historyId, date, score, incorrectCount, time)

/**
 * The smallest history builder: one count, incorrectCount, and no time.
 */
fun ZalroLorHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, incorrectCount: Int): ZalroLorHistoryEntity =
    app.data.entity.ZalroLorHistoryEntity(id, historyId, recordedAt, score, incorrectCount)

/**
 * hintCount comes before incorrectCount here, the reverse of the Route builder's order.
 */
fun WelreBexHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, hintCount: Int, incorrectCount: Int): WelreBexHistoryEntity =
    app.data.entity.WelreBexHistoryEntity(id, historyId, recordedAt, score, hintCount, incorrectCount)

/**
 * distanceMeters is a Long like score, so the two can be swapped in a positional call without a
 * compile error.
 */
fun AvoidanceHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, heartCount: Int, collisionCount: Int, distanceMeters: Long): AvoidanceHistoryEntity =
    app.data.entity.AvoidanceHistoryEntity(id, historyId, recordedAt, score, heartCount, collisionCount, distanceMeters)

/**
 * incorrectCount comes before hintCount, the reverse of the WelreBex builder; time may be null.
 */
fun RouteHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, incorrectCount: Int, hintCount: Int, time: Double?): RouteHistoryEntity =
    app.data.entity.RouteHistoryEntity(id, historyId, recordedAt, score, incorrectCount, hintCount, time)

/**
 * heartCount is the third count, after correct and incorrect and before the optional time.
 */
fun PellaZoHistoryEntity(id: Int, historyId: Long, recordedAt: Date, score: Long, correctCount: Int, incorrectCount: Int, heartCount: Int, time: Double?): PellaZoHistoryEntity =
    app.data.entity.PellaZoHistoryEntity(id, historyId, recordedAt, score, correctCount, incorrectCount, heartCount, time)

/**
 * achievedAt, game and currentCount are all nullable and are passed on as given, null included.
 */
fun AchievementEntity(id: Int, achievedAt: Date?, game: GameInfo?, currentCount: Long?): AchievementEntity =
    app.data.entity.AchievementEntity(id, achievedAt, game, currentCount)

/** A day's level (daily_games_level_histories); the Kotlin repositories name it ObviViaHistoryEntity. */
fun ObviViaLevelHistoryEntity(id: Int, level: Int, date: Date): ObviViaLevelHistoryEntity =
    app.data.entity.ObviViaLevelHistoryEntity(level, date)

/**
 * Passes id, date and watchedAt through in that order; unlike the level builder, this one keeps
 * the id.
 */
fun ObviViaRewardedAdHistoryEntity(id: Int, date: Date, watchedAt: Date): ObviViaRewardedAdHistoryEntity =
    app.data.entity.ObviViaRewardedAdHistoryEntity(id, date, watchedAt)

/**
 * Takes no id at all: the entity is built from game, date, order and updatedAt, none of them
 * nullable.
 */
fun VelnoVikEntity(game: GameInfo, date: Date, order: Int, updatedAt: Date): VelnoVikEntity =
    app.data.entity.VelnoVikEntity(game, date, order, updatedAt)
