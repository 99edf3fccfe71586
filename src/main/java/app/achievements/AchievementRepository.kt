/*
 * Decides which achievements a finished game or a time check unlocks, and keeps progress counts in
 * the achievement table. Achievement definitions come as rows from achievementState.database.value
 * and stored progress as entities from achievementDao, and the two are joined by id into
 * AchievementDto values. syncAchievements is the entry point: it loads the selected game's
 * definitions, or those with no game, and passes them to collectByCondition or collectTimeRewards.
 * It then writes every returned DTO back as an achieved entity. Two rule shapes recur:
 * selectActive unlocks when a value is at or below a threshold, and unlockIfEligible unlocks when
 * a count reaches maxCount, storing partial progress when it does not.
 */
package app.achievements

import app.constant.GameInfo
import dao.AchievementDao
import app.velnovik.dao.VelnoVikHistoryDao as VelnoVikDao2
import app.velnovik.dao.DatabaseProvider
import app.velnovik.dao.GameDao
import dao.AvoidanceHistoryDao as HistoryDao
import dao.SeekWordsCreatedWordDao as KanaDaoHolder
import app.data.entity.builders.AchievementEntity
import d8.AchievementRow
import app.data.entity.WelreBexCreatedWordEntity
import app.geometry.AchievementDto
import app.grade.Grade
import app.result.AnagramResult
import app.result.AvoidanceResult
import app.result.RenleVikResult
import app.result.CalculationResult
import app.result.ConcentrationResult
import app.result.ZaldeLor
import app.result.Crossing
import app.result.RaldaVik
import app.result.PellaZo
import app.result.FindDiff
import app.result.GameResult
import app.result.Garnora
import app.result.Lanrovex
import app.result.Mirror
import app.result.Money
import app.result.ZalroLor
import app.result.Piano
import app.result.RouteResult
import app.result.WelreBexResult
import app.result.SortResult
import app.result.GardaTecResult
import app.result.WelraVioResult
import java.util.Date as DateTime
import java.util.ArrayList
import words.ProviderInfo
import java.util.Date

/**
 * Holds no state of its own; every answer is rebuilt from the DAOs and the row list on each call,
 * so callers see stored progress as of the moment they ask.
 */
class AchievementRepository(
    val achievementDao: AchievementDao,
    val achievementState: DatabaseProvider,
    val avoidanceDao: HistoryDao,
    val countSource: VelnoVikDao2,
    val gameDao: GameDao,
    val seekWordDao: KanaDaoHolder
) {

    /**
     * Only rows whose id has an entity achieved between the two dates survive the mapNotNull. Rows
     * for inactive games are dropped first by loadVisibleAchievements.
     */
    suspend fun loadAchievedBetween(from: DateTime, to: DateTime): List<AchievementDto> {
        val entityMap = achievementDao.findAchievedBetween(from, to).associateBy { it.id }
        // One total is read up front and passed to every DTO built below.
        val achievementCount = countSource.countAll()

        return loadVisibleAchievements().mapNotNull { row ->
            entityMap[row.achievementId]?.let { AchievementDto.of(it, row, achievementCount) }
        }
    }

    /**
     * Unlike loadAchievedBetween, every visible row yields a DTO; rows without a stored entity are
     * built with a null entity.
     */
    suspend fun loadAllAchievements(): List<AchievementDto> {
        val entityMap = achievementDao.loadAll().associateBy { it.id }
        val achievementCount = countSource.countAll()

        return loadVisibleAchievements().map { row ->
            val entity = entityMap[row.achievementId]
            AchievementDto.of(entity, row, achievementCount)
        }
    }

    /**
     * Rows are filtered by game directly rather than through loadVisibleAchievements, so the
     * active-game check does not apply here, and the count passed to each DTO is 0.
     */
    suspend fun loadGameAchievements(gameInfo: GameInfo): List<AchievementDto> {
        val entityMap = achievementDao.findByGame(gameInfo).associateBy { it.id }

        return achievementState.database.value
            .filter { it.game == gameInfo }
            .map {
                val entity = entityMap[it.achievementId]
                AchievementDto.of(entity, it, 0)
            }
    }

    /**
     * A row is kept when it belongs to no game or when its game value is a key of the active-game
     * map. The map's values are all true, so it works as a set of ids.
     */
    suspend fun loadVisibleAchievements(): List<AchievementRow> {
        val games = gameDao.loadActive()
        val activeGameIds = games.associateBy({ it.id }, { true })
        return achievementState.database.value.filter { row ->
            row.game == null || activeGameIds[row.game] == true
        }
    }

    /**
     * Covers rows with no game, the set syncAchievements uses when no game result is given.
     */
    suspend fun loadUnlinkedAchievements(): List<AchievementDto> {
        val entityMap = achievementDao.findUnlinked().associateBy { it.id }

        return achievementState.database.value
            .filter { it.game == null }
            .map {
                val entity = entityMap[it.achievementId]
                // countAll runs once per row here, inside the map, rather than once before it.
                val count = countSource.countAll()
                AchievementDto.of(entity, it, count)
            }
    }

    /**
     * Handles ids 1930 to 1936, seven tiers on a distance total read from avoidanceDao, not from
     * the game result. The stored value is divided by 1000 with integer division, so 2999 becomes
     * 2.
     */
    suspend fun collectAvoidanceRewards(
        currentAchievements: Map<Int, AchievementDto?>,
        date: Date
    ): List<AchievementDto> {
        val travelTimeSeconds = avoidanceDao.distance() / 1000
        val unlockedRewards = ArrayList<AchievementDto>()

        // A tier unlocks when it is still open and the total is at least its maxCount. maxCount is
        // non-null asserted, so a loaded tier with a null maxCount throws.
        for (id in 1930..1936) {
            val reward = currentAchievements[id]
            if (reward != null && !reward.isAchieved() && travelTimeSeconds >= reward.maxCount!!) {
                unlockedRewards.add(reward.withAchievedAt(date))
            }
        }

        // Progress is stored for all seven ids: missing ones are inserted as not achieved, and
        // open ones are updated. Tiers already achieved in the table keep their stored count.
        for (id in 1930..1936) {
            val lockedEntity = achievementDao.findById(id)
            if (lockedEntity == null) {
                achievementDao.insertAll(
                    AchievementEntity(
                        id = id,
                        achievedAt = null,
                        game = GameInfo.AVOIDANCE,
                        currentCount = travelTimeSeconds
                    )
                )
            } else if (lockedEntity.achievedAt == null) {
                lockedEntity.currentCount = travelTimeSeconds
                achievementDao.update(lockedEntity)
            }
        }

        return unlockedRewards
    }

    /**
     * A null game result means a time-based check against the unlinked achievements; otherwise
     * only that game's achievements are considered.
     */
    suspend fun syncAchievements(
        selectedDate: Date,
        userSelectedGame: GameResult?
    ): List<AchievementDto> {
        val gameType = userSelectedGame?.gameType
        val gameAchievements = gameType?.let { loadGameAchievements(it) } ?: loadUnlinkedAchievements()
        val category = gameAchievements.associateBy { it.achievementId }
        val results = if (userSelectedGame != null) collectByCondition(
            category,
            userSelectedGame,
            selectedDate
        ) else collectTimeRewards(category, selectedDate)
        // Every result came from withAchievedAt, so achievedAt is expected to be set here; the
        // assertion throws if it is not.
        val entities = results.map {
            AchievementEntity(
                id = it.achievementId,
                achievedAt = it.achievedAt!!,
                game = it.game,
                currentCount = it.currentCount
            )
        }.toTypedArray()
        // Saves the newly achieved entries after all rule checks have run, including any progress
        // rows those checks wrote along the way.
        achievementDao.insertAll(*entities)
        return results
    }

    /**
     * Returns the type-specific unlocks followed by the shared block from collectCommonRewards.
     * Common rewards are computed first, so their progress writes happen before the type-specific
     * ones.
     */
    suspend fun collectByCondition(
        achievements: Map<Int, AchievementDto>,
        gameResult: GameResult,
        date: Date
    ): List<AchievementDto> {
        val commonRewards = collectCommonRewards(achievements, gameResult, date)

        // Each branch maps one result type to fixed achievement ids. Where GoalValue lists appear,
        // each tier unlocks when the measured value is at or below its threshold, so several tiers
        // can unlock together.
        val results: List<AchievementDto> = when (gameResult) {
            is FindDiff -> listOfNotNull(
                selectActive(achievements, 121, gameResult.missCount.toLong(), 0L, date)
            )

            is Garnora -> collectGarnoraRewards(achievements, gameResult, date)

            is AnagramResult -> {
                val characterCount = gameResult.characterCount
                // With a characterCount of 2, tiers 321 (at most 3) and 322 (at most 2) unlock,
                // but 323 (at most 1) does not.
                collectRecords(achievements, characterCount, listOf(
                    GoalValue(321, 3L),
                    GoalValue(322, 2L),
                    GoalValue(323, 1L)
                ), date)
            }

            is CalculationResult -> collectPlayRewards(achievements, gameResult, date)

            is Lanrovex -> {
                val list = ArrayList<AchievementDto>()
                val average = gameResult.averageTimeMilliseconds
                list.addAll(
                    collectRecords(
                        achievements,
                        average,
                        listOf(
                            GoalValue(521, 2L),
                            GoalValue(522, 1L),
                            GoalValue(523, 0L)
                        ),
                        date
                    )
                )

                val hintCount = gameResult.hintCount
                // Achievement 530 needs a hint count of 0, because the threshold is 0.
                val hintRecord = selectActive(achievements, 530, hintCount.toLong(), 0L, date)
                if (hintRecord != null) {
                    list.add(hintRecord)
                }
                list
            }

            is ConcentrationResult -> listOfNotNull(
                selectActive(achievements, 621, gameResult.missCount.toLong(), 0L, date)
            )

            is RaldaVik -> collectDragRewards(achievements, gameResult, date)

            is ZaldeLor -> {
                val missCount = gameResult.missCount
                collectRecords(achievements, missCount, listOf(
                    GoalValue(821, 2L),
                    GoalValue(822, 1L),
                    GoalValue(823, 0L)
                ), date)
            }

            is GardaTecResult -> {
                val missCount = gameResult.missCount
                collectRecords(achievements, missCount, listOf(
                    GoalValue(921, 2L),
                    GoalValue(922, 1L),
                    GoalValue(923, 0L)
                ), date)
            }

            is RenleVikResult -> {
                val missCount = gameResult.missCount
                collectRecords(achievements, missCount, listOf(
                    GoalValue(1021, 5L),
                    GoalValue(1022, 4L),
                    GoalValue(1023, 3L),
                    GoalValue(1024, 2L)
                ), date)
            }

            is WelraVioResult -> collectWhackRewards(achievements, gameResult, date)

            is Piano -> {
                val list = ArrayList<AchievementDto>()
                val score = gameResult.score
                list.addAll(collectRecords(achievements, score.toInt(), listOf(
                    GoalValue(1221, 3L),
                    GoalValue(1222, 2L),
                    GoalValue(1223, 1L),
                    GoalValue(1224, 0L)
                ), date))

                // Achievement 1225 must be present in the map; the non-null assertion throws
                // otherwise.
                val all = achievements[1225]!!
                if (!all.isAchieved()) {
                    val pianiGradeMap = gameResult.hitStatusCountMap
                    // All four grades must map to exactly 0. A grade missing from the map reads as
                    // null, which is not equal to 0, so the condition fails.
                    if (
                        pianiGradeMap[Grade.B] == 0 &&
                        pianiGradeMap[Grade.C] == 0 &&
                        pianiGradeMap[Grade.D] == 0 &&
                        pianiGradeMap[Grade.F] == 0
                    ) {
                        list.add(all.withAchievedAt(date))
                    }
                }
                list
            }

            is Mirror -> {
                val correctCount = gameResult.correctCount
                collectRecords(achievements, correctCount, listOf(
                    GoalValue(1321, 1L),
                    GoalValue(1322, 0L)
                ), date)
            }

            is Crossing -> {
                val correctCount = gameResult.correctCount
                // Nine tiers from 10 down to 2. A correctCount of 7 unlocks 1421 through 1424,
                // whose thresholds are 10, 9, 8 and 7, and none of the rest.
                collectRecords(achievements, correctCount, listOf(
                    GoalValue(1421, 10L),
                    GoalValue(1422, 9L),
                    GoalValue(1423, 8L),
                    GoalValue(1424, 7L),
                    GoalValue(1425, 6L),
                    GoalValue(1426, 5L),
                    GoalValue(1427, 4L),
                    GoalValue(1428, 3L),
                    GoalValue(1429, 2L)
                ), date)
            }

            is SortResult -> {
                val correctCount = gameResult.correctCount
                collectRecords(achievements, correctCount, listOf(
                    GoalValue(1521, 1L),
                    GoalValue(1522, 0L)
                ), date)
            }

            is Money -> {
                val correctCount = gameResult.correctCount
                collectRecords(achievements, correctCount, listOf(
                    GoalValue(1621, 1L),
                    GoalValue(1622, 0L)
                ), date)
            }

            is ZalroLor -> {
                val correctCount = gameResult.correctCount
                collectRecords(achievements, correctCount, listOf(
                    GoalValue(1721, 4L),
                    GoalValue(1722, 3L),
                    GoalValue(1723, 2L),
                    GoalValue(1724, 1L)
                ), date)
            }

            is WelreBexResult -> collectCountRewards(achievements, gameResult, date)

            is AvoidanceResult -> collectDistanceRewards(achievements, gameResult, date)

            is RouteResult -> {
                val list = ArrayList<AchievementDto>()
                val correctCount = gameResult.correctCount
                list.addAll(
                    collectRecords(
                        achievements,
                        correctCount,
                        listOf(
                            GoalValue(2021, 2L),
                            GoalValue(2022, 1L),
                            GoalValue(2023, 0L)
                        ),
                        date
                    )
                )

                val averageTime = gameResult.averageTimeMilliseconds
                // Passes the average time straight to selectActive, so with threshold 0 the time
                // must be 0 or less to unlock 2030.
                val timeRecord = selectActive(
                    achievements,
                    2030,
                    averageTime,
                    0L,
                    date
                )
                if (timeRecord != null) {
                    list.add(timeRecord)
                }
                list
            }

            is PellaZo -> collectPellaZoRewards(achievements, gameResult, date)
            else -> throw NoWhenBranchMatchedException()
        }

        return results + commonRewards
    }

    // Every game owns the id block gameType.id * 100 + 1 until + 15 for its shared rewards
    suspend fun collectCommonRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: GameResult,
        date: Date
    ): List<AchievementDto> {
        // For a gameType id of 3, firstId is 301 and the loop below covers 301 to 315.
        val gameType = gameResult.gameType
        val firstId = gameType.id * 100 + 1
        val results = ArrayList<AchievementDto>()

        for (id in firstId until firstId + 15) {
            // The value checked is the result's score through achievementValue, and progress
            // toward each open tier is stored by unlockIfEligible.
            val target = unlockIfEligible(achievements, id, gameType, gameResult.achievementValue, date)
            if (target != null) {
                results.add(target)
            }
        }

        return results
    }

    /**
     * Combines achievement 1821, which needs an average time at or below 0, with the
     * word-collection tiers from collectSeekWordRewards.
     */
    suspend fun collectCountRewards(
        category: Map<Int, AchievementDto?>,
        gameResult: WelreBexResult,
        date: Date
    ): ArrayList<AchievementDto> {
        val results = ArrayList<AchievementDto>()
        val averageTimeMilliseconds = gameResult.averageTimeMilliseconds
        val item = selectActive(
            category,
            1821,
            averageTimeMilliseconds,
            0L,
            date
        )
        if (item != null) {
            results.add(item)
        }

        results.addAll(collectSeekWordRewards(category, gameResult, date))
        return results
    }

    /**
     * Returns the first visible achievement of the given game that is not yet achieved, in row
     * order, or null when all of them are.
     */
    suspend fun findUnlockedOf(gameInfo: GameInfo): AchievementDto? {
        return loadAllAchievements()
            .firstOrNull { achievement ->
                achievement.game == gameInfo && !achievement.isAchieved()
            }
    }

    companion object {
        /** An average time that was not measured (null) reaches no tier. */
        fun collectRecords(
            achievementMap: Map<Int, AchievementDto?>,
            evaluatedValue: Double?,
            thresholds: List<GoalValue>,
            achievedAt: Date
        ): List<AchievementDto> =
            if (evaluatedValue == null) emptyList() else collectRecords(achievementMap, evaluatedValue.toInt(), thresholds, achievedAt)

        /**
         * A null value gives null; otherwise the value is converted with toLong, which drops the
         * fraction, and passed to the Long overload.
         */
        fun selectActive(
            achievementMap: Map<Int, AchievementDto?>,
            achievementId: Int,
            evaluatedValue: Double?,
            thresholdValue: Long,
            achievedAt: Date
        ): AchievementDto? =
            evaluatedValue?.let { selectActive(achievementMap, achievementId, it.toLong(), thresholdValue, achievedAt) }

        /**
         * Each threshold is tested on its own, and the order of the list only sets the order of
         * the output.
         */
        fun collectRecords(
            achievementMap: Map<Int, AchievementDto?>,
            evaluatedValue: Int,
            thresholds: List<GoalValue>,
            achievedAt: Date
        ): List<AchievementDto> {
            return thresholds.mapNotNull {
                selectActive(achievementMap, it.id, evaluatedValue.toLong(), it.value, achievedAt)
            }
        }

        /**
         * Lower-is-better check with no side effects. It gives null for an unknown id, an achieved
         * entry, or a value above the threshold.
         */
        fun selectActive(
            achievementMap: Map<Int, AchievementDto?>,
            achievementId: Int,
            evaluatedValue: Long,
            thresholdValue: Long,
            achievedAt: Date
        ): AchievementDto? {
            val dto = achievementMap[achievementId] ?: return null
            if (dto.isAchieved()) {
                return null
            }

            return if (evaluatedValue <= thresholdValue) {
                dto.withAchievedAt(achievedAt)
            } else {
                null
            }
        }
    }


    /**
     * Handles ids 10001 to 10015, unlocked when the total from countSource reaches their maxCount.
     * Unlike unlockIfEligible, no progress is written here.
     */
    suspend fun collectTimeRewards(
        achievements: Map<Int, AchievementDto?>,
        date: Date
    ): List<AchievementDto> {
        val count = countSource.countAll()
        val results = ArrayList<AchievementDto>()

        for (id in 10001..10015) {
            val reward = achievements[id]
            if (reward == null || reward.isAchieved()) {
                continue
            }

            if (count >= reward.maxCount!!) {
                results.add(reward.withAchievedAt(date))
            }
        }

        return results
    }

    /**
     * Higher-is-better check that can write to the database. When the count reaches maxCount it
     * returns the achieved DTO without storing progress, since syncAchievements saves it
     * afterwards.
     */
    suspend fun unlockIfEligible(
        achievementMap: Map<Int, AchievementDto?>,
        achievementId: Int,
        game: GameInfo,
        currentCount: Long,
        unlockedAt: Date
    ): AchievementDto? {
        val dto = achievementMap[achievementId] ?: return null
        if (dto.isAchieved()) {
            return null
        }

        // 達成
        if (currentCount >= dto.maxCount!!) {
            return dto.withAchievedAt(unlockedAt)
        }

        // 未達成だが DB 更新
        if (currentCount > dto.currentCount!!) {
            val saved = achievementDao.findById(achievementId)

            if (saved == null) {
                achievementDao.insertAll(
                    AchievementEntity(
                        id = achievementId,
                        achievedAt = null,
                        game = game,
                        currentCount = currentCount
                    )
                )
            } else {
                saved.currentCount = currentCount
                achievementDao.update(saved)
            }
        }

        return null
    }

    suspend fun collectDistanceRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: AvoidanceResult,
        date: Date
    ): List<AchievementDto> {

        // Combines collision tiers 1921 to 1923, where fewer collisions is better, with the
        // distance tiers from collectAvoidanceRewards.
        val results = ArrayList<AchievementDto>()
        val collisionCount = gameResult.collisionCount
        results.addAll(collectRecords(achievements, collisionCount, listOf(
            GoalValue(1921, 3L),
            GoalValue(1922, 2L),
            GoalValue(1923, 1L)
        ), date))

        // This call also writes progress rows for ids 1930 to 1936.
        results.addAll(collectAvoidanceRewards(achievements, date))

        return results

    }

    /**
     * Draws on four parts of one result: combo tiers 721 to 723 (lower is better), erased-number
     * totals for 731 to 737, chain totals for 741 to 746, per-digit erase counts for 751 to 753,
     * and the 761 special case.
     */
    suspend fun collectDragRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: RaldaVik,
        date: Date
    ): List<AchievementDto> {

        val results = ArrayList<AchievementDto>()
        val maxComboCount = gameResult.maxComboCount
        results.addAll(collectRecords(achievements, maxComboCount, listOf(
            GoalValue(721, 2L),
            GoalValue(722, 1L),
            GoalValue(723, 0L),
        ), date))

        for (id in 731..737) {
            val target =
                unlockIfEligible(
                    achievements,
                    id,
                    GameInfo.DRAG_NUMBER,
                    gameResult.erasedNumbers.size.toLong(),
                    date
                )
            if (target != null) {
                results.add(target)
            }
        }

        // chainCount is maxComboCount under another name, so these tiers read the same value as
        // the combo tiers but in the reaching direction.
        for (id in 741..746) {
            val target =
                unlockIfEligible(
                    achievements,
                    id, GameInfo.DRAG_NUMBER,
                    gameResult.chainCount.toLong(),
                    date
                )
            if (target != null) {
                results.add(target)
            }
        }

        // For erasedNumbers of [1, 2, 1, 3], erasedOne is 2, erasedTwo is 1 and erasedThree is 1.
        // Each count is checked against its own single achievement.
        val erasedOne = gameResult.erasedNumbers.count { it == 1 }.toLong()
        val target751 =
            unlockIfEligible(achievements, 751, GameInfo.DRAG_NUMBER, erasedOne, date)
        if (target751 != null) {
            results.add(target751)
        }

        val erasedTwo =
            gameResult.erasedNumbers.count { it == 2 }.toLong()
        val target752 =
            unlockIfEligible(achievements, 752, GameInfo.DRAG_NUMBER, erasedTwo, date)
        if (target752 != null) {
            results.add(target752)
        }

        val erasedThree =
            gameResult.erasedNumbers.count { it == 3 }.toLong()
        val target753 =
            unlockIfEligible(achievements, 753, GameInfo.DRAG_NUMBER, erasedThree, date)
        if (target753 != null) {
            results.add(target753)
        }

        // Achievement 761 must be present in the map, or the assertion throws. It needs a run with
        // no 1 erased and a score of at least 900.
        val achievement761 = achievements[761]!!
        if (
            !achievement761.isAchieved() &&
            gameResult.erasedNumbers.none { it == 1 } &&
            gameResult.score >= 900L
        ) {
            results.add(achievement761.withAchievedAt(date))
        }

        return results

    }

    /**
     * Any incorrect answer ends the check at once, so neither unlocks nor progress writes happen
     * for ids 421 to 425 in that run.
     */
    suspend fun collectPlayRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: CalculationResult,
        date: Date
    ): List<AchievementDto> {

        if (gameResult.missCount > 0) {
            return emptyList()
        }

        val results = ArrayList<AchievementDto>()

        for (id in 421..425) {
            val target =
                unlockIfEligible(
                    achievements,
                    id, GameInfo.CALCULATION,
                    gameResult.correctCount.toLong(), date
                )
            if (target != null) {
                results.add(target)
            }
        }

        return results

    }

    /**
     * As with the calculation rules, a single miss skips ids 221 to 227 entirely, including their
     * progress writes.
     */
    suspend fun collectGarnoraRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: Garnora,
        date: Date
    ): List<AchievementDto> {

        if (gameResult.missCount > 0) {
            return emptyList()
        }

        val results = ArrayList<AchievementDto>()

        for (id in 221..227) {
            val reward =
                unlockIfEligible(
                    achievements,
                    id, GameInfo.GARNORA,
                    gameResult.correctCount.toLong(), date
                )
            if (reward != null) {
                results.add(reward)
            }
        }

        return results

    }

    /**
     * Combo tiers 2121 to 2127 count upward through unlockIfEligible and have no miss gate.
     * Collision tiers 2140 to 2144 unlock at or below thresholds from 4 down to 0.
     */
    suspend fun collectPellaZoRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: PellaZo,
        date: Date
    ): List<AchievementDto> {

        val results = ArrayList<AchievementDto>()

        for (id in 2121..2127) {
            val target =
                unlockIfEligible(
                    achievements,
                    id, GameInfo.DUAL_TASK,
                    gameResult.maxComboCount.toLong(), date
                )
            if (target != null) {
                results.add(target)
            }
        }

        val collisionCount = gameResult.collisionCount
        results.addAll(collectRecords(achievements, collisionCount, listOf(
            GoalValue(2140, 4L),
            GoalValue(2141, 3L),
            GoalValue(2142, 2L),
            GoalValue(2143, 1L),
            GoalValue(2144, 0L)
        ), date))

        return results

    }

    /**
     * A miss skips ids 1121 to 1129. Otherwise each id is checked against the same correctCount.
     */
    suspend fun collectWhackRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: WelraVioResult,
        date: Date
    ): List<AchievementDto> {

        if (gameResult.missCount > 0) {
            return emptyList()
        }

        val results = ArrayList<AchievementDto>()

        for (id in 1121..1129) {
            val correctCount = gameResult.correctCount.toLong()
            val reward =
                unlockIfEligible(
                    achievements,
                    id,
                    GameInfo.WHACK_A_MOLE,
                    correctCount, date
                )
            if (reward != null) {
                results.add(reward)
            }
        }

        return results

    }

    /**
     * Tracks a running total of distinct stored words. Each word in the result counts once per
     * occurrence, minus those countByHiragana reports as already stored.
     */
    suspend fun collectSeekWordRewards(
        achievements: Map<Int, AchievementDto?>,
        gameResult: WelreBexResult,
        date: Date
    ): List<AchievementDto> {

        val results = ArrayList<AchievementDto>()
        val wordSet = gameResult.words.map { (it as ProviderInfo).word }
        val wordCount = wordSet.size.toLong()

        val alreadyOwned = seekWordDao.countByHiragana(wordSet)
        val newEntryCount = wordCount - alreadyOwned

        // totalCount is read before the insert below, so it is the total before this run.
        val totalCount = seekWordDao.countAll().toLong()
        val totalCount2 = newEntryCount + totalCount
        // The words are stored after both totals are computed, so the before and after values stay
        // consistent.
        val entityArray = gameResult.words.map { WelreBexCreatedWordEntity((it as ProviderInfo).word) }.toTypedArray()
        seekWordDao.insertAll(*entityArray)

        for (id in 1822..1828) {
            val reward = achievements[id]
            if (reward != null && !reward.isAchieved()) {
                val maxCount = reward.maxCount!!
                // A tier unlocks only when this run moves the total across its maxCount. From 48
                // before, with five words of which two are owned, the total becomes 51, so a
                // maxCount of 50 unlocks.
                val shouldUnlock = totalCount < maxCount && totalCount2 >= maxCount
                if (shouldUnlock) {
                    results.add(reward.withAchievedAt(date))
                }
            }
        }

        // The new total is stored for all seven ids, including ones already achieved, which
        // differs from the avoidance tiers.
        for (id in 1822..1828) {
            val saved = achievementDao.findById(id)
            if (saved == null) {
                achievementDao.insertAll(
                    AchievementEntity(
                        id = id,
                        achievedAt = null,
                        game = GameInfo.SEEK_WORDS,
                        currentCount = totalCount2
                    )
                )
            } else {
                saved.currentCount = totalCount2
                achievementDao.update(saved)
            }
        }

        return results

    }

}

/* The result fields under the names the achievement rules read. */
private fun AchievementDto.withAchievedAt(date: Date): AchievementDto = asAchieved(date)

/**
 * Common rewards read the result's score under this name.
 */
private val GameResult.achievementValue: Long
    get() = getScore()

/**
 * These aliases let the miss gates and tier rules read one name; most map to incorrectCount.
 */
private val FindDiff.missCount: Int get() = incorrectCount
private val ConcentrationResult.missCount: Int get() = incorrectCount
private val ZaldeLor.missCount: Int get() = incorrectCount
private val GardaTecResult.missCount: Int get() = incorrectCount
/**
 * For this result type the value used as missCount is the hint count, not the incorrect count.
 */
private val RenleVikResult.missCount: Int get() = hintCount
private val CalculationResult.missCount: Int get() = incorrectCount
private val Garnora.missCount: Int get() = incorrectCount
private val WelraVioResult.missCount: Int get() = incorrectCount
/**
 * Makes the chain tiers 741 to 746 read the maximum combo count.
 */
private val RaldaVik.chainCount: Int get() = maxComboCount
