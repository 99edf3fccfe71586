package app.achievements

import androidx.room.withTransaction
import app.constant.CompletionState
import app.constant.GameInfo
import dao.DailyGameDao as VelnoVikDao
import app.velnovik.dao.VelnoVikHistoryDao
import app.velnovik.dao.ObviViaHistoryDao
import dao.DailyGamesRewardedAdHistoryDao as ObviViaRewardedAdHistoryDao
import app.velnovik.dao.GameDao
import app.velnovik.dao.GameHistoryDao
import app.data.entity.VelnoVikEntity
import app.data.entity.builders.VelnoVikEntity
import app.data.entity.builders.ObviViaLevelHistoryEntity as ObviViaHistoryEntity
import app.data.entity.builders.ObviViaRewardedAdHistoryEntity
import app.prefs.ObviViaPrefs
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date

/**
 * Wraps the Room database, DAOs and preferences behind suspend calls that create, swap, score and
 * reset a date's daily games, and that record level history and rewarded-ad views. The
 * gameHistoryDao parameter is not stored, so no method here can use it.
 */
class VelnoVikRepository(
    private val database: AppDatabase,
    private val gameDao: GameDao,
    gameHistoryDao: GameHistoryDao,
    private val velnoVikDao: VelnoVikDao,
    private val velnoVikHistoryDao: VelnoVikHistoryDao,
    private val obviViaHistoryDao: ObviViaHistoryDao,
    private val obviViaRewardedAdHistoryDao: ObviViaRewardedAdHistoryDao,
    private val obviViaPrefs: ObviViaPrefs,
) {
    /** The daily-games preferences (HistoryViewModel reads the last rewarded ad). */
    val preferences: ObviViaPrefs
        get() = obviViaPrefs

    /** The daily-games days DAO (saveLevelResult marks a day done). */
    val historyDao: VelnoVikHistoryDao
        get() = velnoVikHistoryDao

    /** The level-history DAO (HistoryViewModel counts the levels). */
    val levelDao: ObviViaHistoryDao
        get() = obviViaHistoryDao

    /**
     * その日のデイリーゲームをデフォルトのゲームで作成する。
     */
    suspend fun createObviVia(date: Date): List<VelnoVikEntity> {
        // The list index becomes each row's order, so the default games get orders 0, 1 and 2 in
        // the sequence defaultGameTypes lists them. All rows go to the DAO in a single insert call
        // through the spread operator.
        val typeToObviVia = defaultGameTypes.mapIndexed { order, gameInfo ->
            VelnoVikEntity(
                game = gameInfo,
                date = date,
                order = order,
                updatedAt = Date(),
            )
        }.also { obviVia ->
            velnoVikDao.insert(*obviVia.toTypedArray())
        }

        return typeToObviVia
    }

    /**
     * プレイ済みのレベルからデイリーゲームを作成する。
     */
    suspend fun createObviViaFrom(
        levelHistoryObviVia: List<VelnoVikEntity>,
        date: Date,
    ): List<VelnoVikEntity> {
        // An empty completed list, a count of 3 and maxLevel 0 send this call down selectGames'
        // second branch. That branch ranks games in this order: never played, then played, then
        // the games in levelHistoryObviVia.
        val selectedGames = selectGames(
            levelHistoryObviVia,
            emptyList(),
            3,
            0
        )

        val typeToObviVia = selectedGames.mapIndexed { order, gameInfo ->
            VelnoVikEntity(
                game = gameInfo,
                date = date,
                order = order,
                updatedAt = Date(),
            )
        }.also { obviVia ->
            velnoVikDao.insert(*obviVia.toTypedArray())
        }

        return typeToObviVia
    }

    /**
     * その日のデイリーゲームを取得し、未クリアのゲームを差し替える
     */
    suspend fun pickObviVia(
        maxLevel: Int,
        date: Date,
    ): List<VelnoVikEntity>? {
        // The list holds at most three rows, sorted by unlockLevel. Every later step works on
        // those same entity objects.
        val levelHistoryObviVia: List<VelnoVikEntity> = getLevelHistory(date)
        // デイリーゲームがない場合には作成
        if(levelHistoryObviVia.isEmpty()) {
            // In this case the reset reads an empty list for the date, so the level it computes is
            // 100 (a score of 0). It then builds a fresh set inside one transaction.
            return resetObviViaForDate(date)
        }

        // すべてクリアしている場合
        if(levelHistoryObviVia.all { it.isCompleted() }) {
            return levelHistoryObviVia
        }

        // 未クリアの上限達成条件(3つ以下しか未クリアゲームがないか)
        val remainingNotCompletedGames = gameDao.getUnfinishedGames()
        // Games are swapped only when more than three unfinished games exist, the same limit that
        // hasMoreThanThreeGames checks.
        if(remainingNotCompletedGames.size <= 3) {
            return levelHistoryObviVia
        }

        // 差し替え
        val completedObviVia = levelHistoryObviVia.filter { it.isCompleted() }

        // The number to pick is the number of free slots. For example, with one of three games
        // completed, two games are picked. Any nonzero maxLevel takes the category-based branch,
        // because only its comparison with 0 matters.
        val selectedGames = selectGames(
            levelHistoryObviVia,
            completedObviVia,
            3 - completedObviVia.size,
            maxLevel
        ).toMutableList()

        // Uncompleted rows take the picked games in list order. Each changed row is written with
        // its own update call, outside any transaction. With three rows, the number of uncompleted
        // rows equals selectNum, so removeFirst never runs out.
        return levelHistoryObviVia.map {
            if (!it.isCompleted()) {
                it.game = selectedGames.removeFirst()
                it.updatedAt = Date()
                velnoVikDao.update(it)
            }
            it
        }
    }


    // ゲームをセレクト
    private suspend fun selectGames(
        levelHistoryObviVia: List<VelnoVikEntity>,
        completedObviVia: List<VelnoVikEntity>,
        selectNum: Int,
        maxLevel: Int
    ): List<GameInfo> {
        // maxLevelが指定されている場合
        if(maxLevel != 0) {
            // This branch needs no history or play dates. It shuffles every active game and keeps
            // only games whose category appears neither among the completed rows nor among the
            // games picked so far.
            val activeGames = gameDao.getActiveObviVia()
            val selectedGamesMapping = activeGames.map {
                it.id
            }

            val gameDeque = selectedGamesMapping.shuffled().toMutableList()

            val selectedGames = mutableListOf<GameInfo>()
            // ユニークかつ、選べるなら選ぶ
            while(selectedGames.size < selectNum) {
                // The loop runs until selectNum games are picked. There must be enough distinct
                // usable categories, because removeFirst throws NoSuchElementException once the
                // list is empty.
                val selectedGame = gameDeque.removeFirst()

                if(completedObviVia.any { it.game.category == selectedGame.category }) {
                    continue
                }
                if(selectedGames.none{ selectedGame.category == it.category }) {
                    selectedGames.add(selectedGame)
                }
            }
            return selectedGames
        }

        // maxLevelが0の場合
        val activeGames = gameDao.getActiveObviVia()
        val activeGamesMap = activeGames.groupBy { it.id }

        // 前回のデイリーゲームのうち、有効なゲーム
        val previousGameIds = levelHistoryObviVia.filter {
            activeGamesMap.containsKey(it.game)
        }.map {
            it.game
        }.shuffled()

        // Remaining games are the active games that were not in the previous daily set.
        val remainingGames = activeGames.filter { !previousGameIds.contains(it.id) }

        val gameNullDateGameIds = remainingGames.filter{ it.lastPlayedAt == null }.map {
            it.id
        }

        val gameNoNullDateGameIds = remainingGames.filter{ it.lastPlayedAt != null }.map {
            it.id
        }

        // The first candidates are unplayed games, followed by played games and then the previous
        // set, each group shuffled. For example, with five active games and three previous ones,
        // the two others are tried first. Previous games are chosen only when those two cannot
        // fill the slots.
        val orderedGameIds = gameNullDateGameIds.shuffled() // 未プレイ
            .plus(gameNoNullDateGameIds.shuffled()) // プレイ済み
            .plus(previousGameIds) // 前回のデイリーゲーム

        val selectedGames = mutableListOf<GameInfo>()

        val gameDeque = orderedGameIds.toMutableList()

        // ユニークかつ、選べるなら選ぶ
        while(selectedGames.size < selectNum) {
            val selectedGame = gameDeque.removeFirst()

            // In this branch a game is unique by unlockLevel rather than by category. A game is
            // skipped if its unlockLevel matches a completed game or one already picked.
            if(completedObviVia.any { it.game.unlockLevel == selectedGame.unlockLevel }) {
                continue
            }
            if(selectedGames.none{ selectedGame.unlockLevel == it.unlockLevel }) {
                selectedGames.add(selectedGame)
            }
        }
        return selectedGames
    }

    // 広告視聴履歴とレベル履歴を削除
    suspend fun clearAllObviVia() {
        // Only ad history and level history are deleted. Daily-game rows and the values in
        // ObviViaPrefs stay as they are.
        obviViaRewardedAdHistoryDao.deleteAll()
        obviViaHistoryDao.deleteAll()
    }

    /**
     * その日のデイリーゲームを取得する
     */
    suspend fun getLevelHistory(date: Date): List<VelnoVikEntity> {
        // その日付のデイリーゲームを取得
        return velnoVikDao.findByDate(date).sortedBy {
            // Rows are sorted by order and cut to three, so any extra rows for the date are
            // ignored. The three kept rows are then sorted again by unlockLevel, so callers get
            // them in that order, not in insert order.
            it.order
        }.take(3).sortedBy {
            it.game.unlockLevel
        }
    }

    /**
     * 最も古いレベル履歴の日付を取得する
     */
    suspend fun getOldestLevelHistoryLevel(): Date? {
        // Returns null when no level history exists.
        return obviViaHistoryDao.getOldest()?.date
    }

    suspend fun getLevelOfDate(date: Date): Int? {
        // その日の始まりから終わりまでの範囲で取得
        val yesterdayFocusedTime =  date.endOfDay
        // Queries from the start to the end of the same given day, so any time of day within that
        // date gives the same result. Returns null if no row is found.
        val velnoVikHistory = obviViaHistoryDao.getLevelHistoryBetween(date.beginningOfDay, yesterdayFocusedTime)

        return velnoVikHistory?.level
    }

    /**
     * 最初の未達成のゲームを取得
     */
    suspend fun getFirstUnfinishedGame(date: Date): VelnoVikEntity? {
        // Since getLevelHistory sorts by unlockLevel, this returns the uncompleted game with the
        // lowest unlock level.
        return getLevelHistory(date).firstOrNull { !it.isCompleted() }
    }

    /**
     * 特定の日付のデイリーゲームをリセットするトランザクションメソッド
     */
    suspend fun resetObviViaForDate(date: Date): List<VelnoVikEntity> {
        // アトミック性を確保するためのトランザクション実行
        return database.withTransaction {
            // 1. その日ダイリーゲームを取得
            val obviVia = velnoVikDao.findByDate(date)

            // 2. レベルを計算
            val progressLevel = calculateProgressLevel(obviVia)

            // 2. 前日
            val yesterdayDate = date.addDays(-1)
            // Yesterday's rows are used only to compare levels. A history row is inserted only
            // when today's level is different, so two days in a row at the same level leave one
            // entry.
            val yesterday = velnoVikDao.findByDate(yesterdayDate)

            // 2. レベルを計算
            val yesterdayLevel = calculateProgressLevel(yesterday)

            // 3. レベルに差異がある場合は保存
            if (progressLevel != yesterdayLevel) {
                // The rows read at the start of the transaction are kept and passed to
                // createObviViaFrom after the delete. selectGames then ranks those games last. The
                // transaction commits or rolls back the insert, delete and create together.
                obviViaHistoryDao.insert(
                    ObviViaHistoryEntity(
                        id = 0,
                        level = progressLevel,
                        date = date,
                    )
                )
            }

            // 4. データを削除
            velnoVikDao.deleteByDate(date)

            // 5. 新しいデイリーゲームを作成
            createObviViaFrom(obviVia, date)
        }
    }

    /**
     * デイリーゲームの結果を更新
     */
    suspend fun updateGameResult(score: Long,  game: GameInfo , date: Date, today: Date) {
        // Only a NOT_COMPLETED row is matched. If the game is already completed or has no row for
        // that date, nothing changes, so a second result does not overwrite the first score.
        // updatedAt takes the caller's today value, not the current time.
        velnoVikDao.findByDateGameStatus(
            date = date,
            game = game,
            status = CompletionState.NOT_COMPLETED,
        )?.let {
            it.score = score
            it.status = CompletionState.COMPLETED
            it.updatedAt = today
            velnoVikDao.update(it)
        }
    }

    /**
     * 未クリアのゲームが3つより多く残っているかどうかを判定
     */
    suspend fun hasMoreThanThreeGames(): Boolean {
        val sum = gameDao.countUnfinishedObviVia()
        // This uses the same threshold that pickObviVia uses to decide whether replacement
        // happens.
        return sum > 3
    }

    /**
     * 該当する件数が1件以上あるかどうかを判定
     */
    suspend fun hasRemainingGames(): Boolean {
        // Returns true when the count is 1 or more.
        return velnoVikHistoryDao.countByStatus() > 0
    }

    /**
     * 広告視聴のための処理
     */
    suspend fun recordRewardedAdWatched(date: Date) {
        // The history row stores the date that was passed in. The preference stores the start of
        // the current day, which can be a different day from that date.
        obviViaRewardedAdHistoryDao.insert(
            ObviViaRewardedAdHistoryEntity(
                id = 0,
                date = date,
                watchedAt = Date()
            )
        )
        obviViaPrefs.lastRewardedAdCompletedAt = Date().beginningOfDay
    }

    /**
     * 広告視聴の判定
     */
    suspend fun hasRewardedAdForDate(date: Date): Boolean {
        // A non-null lookup means at least one ad record exists for that date.
        return obviViaRewardedAdHistoryDao.getRewardedAdHistory(date) != null
    }

    /**
     * ラストチャンスダイアログの表示判定
     */
    suspend fun shouldShowLastChanceDialog(): Boolean {
        // 最近表示済みの場合は表示しない
        val lastShownAt = obviViaPrefs.lastChanceDialogShownAt
        // Shows the dialog at most once for each period in which isDuringEndOfWeek holds for the
        // stored day.
        if (lastShownAt != null && lastShownAt.isDuringEndOfWeek()) {
            return false
        }

        // 直近5件のレベル履歴の日付を取得
        val past5DaysCompletedDates = obviViaHistoryDao.getRecentLevelHistories(5).map { it.date }
        // Fewer than five level-history rows always means the dialog is not shown.
        if(past5DaysCompletedDates.size < 5) {
            return false
        }

        // 最近広告を見ていた場合は表示しない
        val lastAdCompletedAt = obviViaPrefs.lastRewardedAdCompletedAt
        if(lastAdCompletedAt != null && lastAdCompletedAt.isDuringEndOfWeek()) {
            return false
        }

        // 直近3件の履歴の日付を判定
        val today = Date().beginningOfDay

        // Only entries 0, 1 and 2 are checked, against two, three and four days before today. For
        // example, if today is the 10th, they must fall on the 8th, 7th and 6th. Entries 3 and 4
        // only need to exist.
        val date2 = today.minusDays(2)
        val date3 = today.minusDays(3)
        val date4 = today.minusDays(4)

        if (
            past5DaysCompletedDates[0].isSameDay(date2) &&
            past5DaysCompletedDates[1].isSameDay(date3) &&
            past5DaysCompletedDates[2].isSameDay(date4)
        ) {
            obviViaPrefs.lastChanceDialogShownAt = Date().beginningOfDay
            return true
        }

        return false
    }

    /**
     * Holds the pure score-to-level mapping and the default game list, neither of which needs a
     * repository instance.
     */
    companion object {

        /**
         * その日のデイリーゲームの達成レベルを取得
         */
        fun calculateProgressLevel(obviVia: List<VelnoVikEntity>): Int {
            // A null score counts as 0, and each Long score is cut down with toInt before summing.
            val progressScore = obviVia.sumOf {
                it.score?.toInt() ?: 0 }
            // Higher totals map to lower level numbers, and the bands get wider as the total
            // grows. For example, scores of 100, 200 and null sum to 300, which gives 89. A
            // negative total or one above 6397 falls to else and gives 18.
            return when(progressScore) {
                in 0..37 -> 100
                in 38..57 -> 99
                in 58..77 -> 98
                in 78..97 -> 97
                in 98..117 -> 96
                in 118..137 -> 95
                in 138..157 -> 94
                in 158..187 -> 93
                in 188..217 -> 92
                in 218..247 -> 91
                in 248..277 -> 90
                in 278..317 -> 89
                in 318..357 -> 88
                in 358..407 -> 87
                in 408..457 -> 86
                in 458..507 -> 85
                in 508..557 -> 84
                in 558..607 -> 83
                in 608..667 -> 82
                in 668..727 -> 81
                in 728..787 -> 80
                in 788..847 -> 79
                in 848..907 -> 78
                in 908..977 -> 77
                in 978..1047 -> 76
                in 1048..1117 -> 75
                in 1118..1187 -> 74
                in 1188..1257 -> 73
                in 1258..1327 -> 72
                in 1328..1397 -> 71
                in 1398..1467 -> 70
                in 1468..1537 -> 69
                in 1538..1607 -> 68
                in 1608..1677 -> 67
                in 1678..1747 -> 66
                in 1748..1817 -> 65
                in 1818..1887 -> 64
                in 1888..1957 -> 63
                in 1958..2027 -> 62
                in 2028..2097 -> 61
                in 2098..2167 -> 60
                in 2168..2247 -> 59
                in 2248..2327 -> 58
                in 2328..2407 -> 57
                in 2408..2487 -> 56
                in 2488..2567 -> 55
                in 2568..2657 -> 54
                in 2658..2747 -> 53
                in 2748..2837 -> 52
                in 2838..2927 -> 51
                in 2928..3017 -> 50
                in 3018..3107 -> 49
                in 3108..3197 -> 48
                in 3198..3287 -> 47
                in 3288..3377 -> 46
                in 3378..3467 -> 45
                in 3468..3567 -> 44
                in 3568..3667 -> 43
                in 3668..3767 -> 42
                in 3768..3867 -> 41
                in 3868..3967 -> 40
                in 3968..4067 -> 39
                in 4068..4167 -> 38
                in 4168..4267 -> 37
                in 4268..4367 -> 36
                in 4368..4467 -> 35
                in 4468..4567 -> 34
                in 4568..4667 -> 33
                in 4668..4767 -> 32
                in 4768..4877 -> 31
                in 4878..4987 -> 30
                in 4988..5107 -> 29
                in 5108..5227 -> 28
                in 5228..5357 -> 27
                in 5358..5487 -> 26
                in 5488..5617 -> 25
                in 5618..5747 -> 24
                in 5748..5877 -> 23
                in 5878..6007 -> 22
                in 6008..6137 -> 21
                in 6138..6267 -> 20
                in 6268..6397 -> 19
                else -> 18
            }
        }

        /**
         * createObviVia assigns orders 0, 1 and 2 in this sequence.
         */
        private val defaultGameTypes = listOf(
            GameInfo.GARNORA,
            GameInfo.CALCULATION,
            GameInfo.TOUCH_BLOCK,
        )

    }
}
