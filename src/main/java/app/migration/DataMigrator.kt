/*
 * Brings the stored game list, daily-game exclusion flags, history target dates and piano song
 * list up to date, using the injected DAOs and SystemPrefs. migrate runs the game step first and
 * the piano step second. Missing games and songs are found by comparing the stored row count with
 * a fixed ordering and then appending only what lies past that count. The two one-off data fixes
 * are each guarded by a boolean preference flag, so they take effect once and are skipped
 * afterwards.
 */
package app.migration

import java.util.Date

import app.constant.ExclusionState
import app.constant.GameInfo
import app.constant.LockState
import app.constant.PlayStatus
import app.velnovik.dao.GameDao
import dao.GameHistoryDao as GameHistoryDao2
import dao.PianoMusicDao
import app.history.enums2.Pitch
import app.prefs.SystemPrefs
import app.util.DateUtils

/**
 * Keeps no state of its own; everything it reads or writes lives in the four collaborators passed
 * in here.
 */
class DataMigrator(private val gameDao: GameDao, private val historyDao: GameHistoryDao2, private val pianoDao: PianoMusicDao, private val prefs: SystemPrefs) {
    /**
     * The two steps run one after the other in the same coroutine, so an exception thrown by
     * migrateGameStatus means insertPianoMusics is never reached.
     */
    suspend fun migrate() {
        migrateGameStatus()
        insertPianoMusics()
    }

    /**
     * ゲームの初期登録・追加を行い、
     * デイリーゲームの出題状態と戦歴履歴の対象日をマイグレーションする
     */
    suspend fun migrateGameStatus() {
        // This one count decides both cases: an empty table gets the full seed, and a non-empty
        // table gets only the games added after the count it has reached.
        val gameCount = gameDao.countGames()
        // On a fresh table, ranked games start locked with a null firstPlayedAt, while unranked
        // games start unlocked and are stamped with the current time. Timed games are excluded.
        // Neither preference flag is set on this path, so the next call, which sees a non-zero
        // count, still runs both flag-guarded fixes once.
        if (gameCount == 0) {
            // UNKNOWN以外のゲームを追加する
            val games = GameInfo.values()
                .filter { it != GameInfo.UNKNOWN }
                .map { GameEntity(gameId = it, lockState = if (it.isRanked) LockState.LOCKED else LockState.UNLOCKED, velnoVikStatus = if (it.isTimed) ExclusionState.EXCLUDED else ExclusionState.NORMAL, firstPlayedAt = if (it.isRanked) null else Date()) }
            // The spread operator passes the whole list in a single vararg call.
            gameDao.insertGames(*games.toTypedArray())

            // 以降はマイグレーションなので処理を実行しない
            return
        }

        // These are plain ifs, not else-ifs, so they cascade. Each threshold is the row count the
        // table had before that game existed. With 9 rows, all twelve games from CONCENTRATION to
        // DUAL_TASK are inserted. With 15 rows, only the six from MONEY onward are inserted. With
        // 21 or more rows, none are. A new game therefore needs its own block with the next
        // threshold, placed at the end.
        if (gameCount <= 9) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.CONCENTRATION, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 10) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.WHACK_A_MOLE, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 11) {
            // PIANO is the only game in this cascade that is inserted as excluded from the daily
            // game; all the others start as NORMAL.
            gameDao.insertGames(GameEntity(gameId = GameInfo.PIANO, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.EXCLUDED, firstPlayedAt = null))
        }
        if (gameCount <= 12) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.MIRROR, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 13) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.CROSSING, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 14) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.SORT, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 15) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.MONEY, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 16) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.ORDER_MEMORY, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 17) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.SEEK_WORDS, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 18) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.AVOIDANCE, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 19) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.ROUTE, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }
        if (gameCount <= 20) {
            gameDao.insertGames(GameEntity(gameId = GameInfo.DUAL_TASK, lockState = LockState.LOCKED, velnoVikStatus = ExclusionState.NORMAL, firstPlayedAt = null))
        }

        // マイグレーション済みなら処理しない
        val migrationKey = "is_game_daily_game_status_migrated"
        // The flag is written only inside the let block. If no PIANO row is found, the flag stays
        // false and the lookup is tried again on the next call.
        if (!prefs.prefs.getBoolean(migrationKey, false)) {
            // ピアノはデイリーゲームとして出題しない
            gameDao.getGameById(GameInfo.PIANO)?.let {
                // The loaded entity is changed in place and then written back. This means only
                // velnoVikStatus changes, and the row's lock state and play date are kept.
                it.velnoVikStatus = ExclusionState.EXCLUDED
                gameDao.updateGames(it)

                // マイグレーション済み
                prefs.prefs.edit().putBoolean(migrationKey, true).apply()
            }
        }

        // マイグレーション済みなら処理しない
        val migrationKey2 = "is_game_histories_target_date_migrated"
        // The flag is set after the update whether or not any histories were found, so this
        // backfill is attempted only once per install.
        if (!prefs.prefs.getBoolean(migrationKey2, false)) {
            // 対象日が未設定の戦歴履歴に対象日を設定する
            val histories = historyDao.getHistoriesWithoutTargetDate()
            // Each history gets its targetDate from its own date field, with a fresh calendar from
            // DateUtils.calendar() for each record.
            histories.forEach {
                it.targetDate = DateUtils.toTargetDate(DateUtils.calendar(), it.date)
            }
            // All changed histories are written in a single vararg update call.
            historyDao.updateHistories(*histories.toTypedArray())

            // マイグレーション済み
            prefs.prefs.edit().putBoolean(migrationKey2, true).apply()
        }
    }

    suspend fun insertPianoMusics() {
        // The stored song count works like a cursor into defaultMusics below. It assumes that
        // existing rows match a prefix of the array, in order.
        val musicCount = pianoDao.countMusics()

        // A single timestamp is taken once. Only the first song, which is the one created as
        // UNLOCKED, receives it as unlockDate; every other song starts LOCKED with no unlock date.
        val date = Date()
        // The array order is the contract with the stored count. Entries must never be reordered
        // or removed, and new songs must be appended at the end, or the index filter below would
        // skip or duplicate songs. Each score is stored exactly as written, as comma-separated
        // pitch-name and number pairs; nothing in this class parses it.
        val defaultMusics = arrayOf(
            // 初期登録楽曲
            PianoMusicEntity(name = "アメイジング グレイス", code = "amazing_grace", basePitch = Pitch.C3, playStatus = PlayStatus.UNLOCKED, score = "C3:3,D3:1,E3:1,F3:1,G3:1,A3:1,B3:1,C4:2,D3_FLAT:1,E3_FLAT:1,G3_FLAT:1,A3_FLAT:1,B3_FLAT:1,D4_FLAT:1,F1:1,C2:1,F2:1,A2:3,E2:1,G2:1,B2_FLAT:3,B1_FLAT:1,D2:1,A1:1", unlockDate = date),
            // 楽曲追加
            PianoMusicEntity(name = "ジングルベル", code = "jingle_bells", basePitch = Pitch.D4, playStatus = PlayStatus.LOCKED, score = "D4:2,G2:2,B2:2,B4:2,A4:2,G4:1,E4:2,C3:2,C5:2,F4_SHARP:1,A2:2,D3:2,D5:2,F2_SHARP:2,B1:1,A1:1,G1:1,F1_SHARP:1,C4:1,B3:1,A3:1,E2:1,D2:2,C2:1,F4:1,C4_SHARP:1,D4_SHARP:1,G4_SHARP:1,A4_SHARP:1,C5_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "見よ勇者は帰りぬ", code = "miyoyuushahakaerinu", basePitch = Pitch.E3, playStatus = PlayStatus.LOCKED, score = "D4:3,D3:2,G3:2,G2:2,B2:2,B3:2,G1:2,C4:2,C3:1,A2:2,B1:1,A3:2,F2_SHARP:1,D2:2,F3_SHARP:2,D1:1,E4:1,G4:1,E3:2,D2_SHARP:1,E2:1,A1:1,D3_SHARP:1,F1_SHARP:1,E1:1,C2_SHARP:1,C3_SHARP:1,C4_SHARP:1,F2:1,C2:1,F3:1,G3_SHARP:1,A3_SHARP:1,D4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "草競馬", code = "kusakeiba", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "G3:2,C2:2,E2:2,E3:1,G2:2,A3:2,D2:1,D3:1,F2:2,C3:2,C4:1,A2:2,F3:1,B3:1,C3_SHARP:1,D3_SHARP:1,F3_SHARP:1,G3_SHARP:1,A3_SHARP:1,C4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "歓喜の歌", code = "yorokobinouta", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "G3:2,E2_FLAT:2,B2_FLAT:2,E3_FLAT:2,A3_FLAT:2,B3_FLAT:3,B1_FLAT:2,F2:1,F3:2,C2:2,G2:1,C3:2,A1_FLAT:2,A2_FLAT:1,D3:2,D2:2,E1_FLAT:1,E4_FLAT:2,G4:2,A4_FLAT:1,B4_FLAT:2,D4:2,F4:2,C4:2,C1:1,D1:1,A1:1,E3:1,A3:1,B3:1,D3_FLAT:1,G3_FLAT:1,D4_FLAT:1"),
            // 楽曲追加
            PianoMusicEntity(name = "雨降り", code = "amefuri", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "C4:2,C2:2,F2:2,A2:2,A3:2,G3:1,E2:2,G2:2,E3:2,B1:2,D2:2,C3:2,D3:1,F3:1,B3:1,C3_SHARP:1,D3_SHARP:1,F3_SHARP:1,G3_SHARP:1,A3_SHARP:1,C4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "荒野の果てに", code = "aranonohateni", basePitch = Pitch.D3, playStatus = PlayStatus.LOCKED, score = "A3:2,F3:2,E3:2,C4:2,G3:1,B3_FLAT:1,D3:1,D4:1,C3:2,B3:1,D3_FLAT:1,E3_FLAT:1,G3_FLAT:1,A3_FLAT:1,D4_FLAT:1,E4_FLAT:1"),
            // 楽曲追加
            PianoMusicEntity(name = "お正月", code = "osyougatsu", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "F3:3,F2:2,A2:2,C3:2,G3:2,E2:2,B2_FLAT:2,A3:2,C4:1,G2:2,D2:2,D3:2,C2:2,E3:2,B3:1,D3_FLAT:1,E3_FLAT:1,G3_FLAT:1,A3_FLAT:1,B3_FLAT:1,D4_FLAT:1"),
            // 楽曲追加
            PianoMusicEntity(name = "聖者の行進", code = "when_the_saints_go_marching_in", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "C3:2,E3:2,F3:2,G3:2,C1:1,C2:2,E2:2,G2:2,D3:1,G1:1,B1:2,F2:2,F1:1,A2:2,A1:1,A3:1,B3_FLAT:2,C4:2,B1_FLAT:1,E1:1,D1:1,E2_FLAT:1,D2:1,B2_FLAT:1,F2_SHARP:1,B2:1,C2_SHARP:1,B3:1,D3_FLAT:1,E3_FLAT:1,G3_FLAT:1,A3_FLAT:1,D4_FLAT:1"),
            // 楽曲追加
            PianoMusicEntity(name = "大きな栗の木の下で", code = "under_the_spreading_chestnut_tree", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "C3:2,D3:2,E3:2,G3:1,G2:1,F3:1,C4:2,A3:2,A2:1,B3:1,F2_SHARP:1,C2:2,E2:1,D2:1,F2:1,B1:1,C3_SHARP:1,D3_SHARP:1,F3_SHARP:1,G3_SHARP:1,A3_SHARP:1,C4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "ロンドン橋落ちた", code = "london_bridge_is_broken_down", basePitch = Pitch.D3, playStatus = PlayStatus.LOCKED, score = "A3:2,D2:1,A2:1,B3:1,G2_FLAT:1,G3:2,G3_FLAT:1,E3:1,D2_FLAT:1,G2:1,E2:1,D3:1,C4:2,F1:1,A1_FLAT:2,C2:2,D4_FLAT:1,B3_FLAT:1,A3_FLAT:1,E1:2,G1:2,F3:2,D4:1,F4:1,C3:1,D3_FLAT:1,E3_FLAT:1,E4_FLAT:1"),
            // 楽曲追加
            PianoMusicEntity(name = "きらきら星", code = "twinkle_twinkle_little_star", basePitch = Pitch.C4, playStatus = PlayStatus.LOCKED, score = "C4:2,C3:1,G3:2,E3:1,G4:2,A4:2,A3:1,F3:1,F4:2,B2:1,D3:1,E4:2,D4:2,C4_SHARP:2,C3_SHARP:1,G3_SHARP:2,G4_SHARP:2,A4_SHARP:2,A3_SHARP:1,F3_SHARP:1,F4_SHARP:2,D3_SHARP:1,D4_SHARP:2,B4:1,C5:1,C5_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "トルコ行進曲", code = "piano_sonata", basePitch = Pitch.C4, playStatus = PlayStatus.LOCKED, score = "B3:2,A3:2,G3_SHARP:1,C4:2,A2:2,C3:2,E3:2,D4:1,E4:2,F4:1,D4_SHARP:1,B4:1,A4:2,G4_SHARP:1,C5:1,G4:1,F4_SHARP:1,B2:2,E2:2,B1:1,C2:1,G2:1,G3:1,A1:2,F2:1,D3_SHARP:2,D2:2,G2_SHARP:2,C4_SHARP:2,C5_SHARP:1,C2_SHARP:2,F3_SHARP:1,D1:1,F1_SHARP:1,D1_SHARP:1,D2_SHARP:2,E1:1,G1_SHARP:1,A4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "雪", code = "yuki", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "C2:2,E2:2,G3:2,A3:1,E3:2,F3:1,C3:1,G2:2,D3:2,G1:1,F1:1,C1:1,B3:1,C4:1,C3_SHARP:1,D3_SHARP:1,F3_SHARP:1,G3_SHARP:1,A3_SHARP:1,C4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "茶摘み", code = "chatsumi", basePitch = Pitch.D3, playStatus = PlayStatus.LOCKED, score = "B3:2,D4:2,G3:1,F3:1,A3:2,E3:3,D3:2,G2:2,B2:2,F2_SHARP:2,C3:2,A2:1,C3_SHARP:2,B2_FLAT:1,C4:1,D3_FLAT:1,E3_FLAT:1,G3_FLAT:1,A3_FLAT:1,B3_FLAT:1,D4_FLAT:1,E4_FLAT:1"),
            // 楽曲追加
            PianoMusicEntity(name = "ハッピーバースデートゥーユー", code = "happy_birthday_to_you", basePitch = Pitch.G3, playStatus = PlayStatus.LOCKED, score = "G3:2,E3:2,A3:2,C4:2,B3:2,F3:2,D3:2,D4:1,G4:1,E4:1,G3_SHARP:2,F4:2,F3_SHARP:1,A3_SHARP:1,C4_SHARP:1,D4_SHARP:1,F4_SHARP:1,G4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "メリーさんの羊", code = "marrysan_no_hitsuji", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "E3:2,C2:2,D3:2,C3:2,G1:1,D2:2,G3:2,F3:1,E2:2,F2:1,B1:1,A3:1,C4:1,B3:1,G2:2,C1:1,D1:1,C3_SHARP:1,D3_SHARP:1,F3_SHARP:1,G3_SHARP:1,A3_SHARP:1,C4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "桃太郎", code = "momotarou", basePitch = Pitch.D3, playStatus = PlayStatus.LOCKED, score = "D4:2,A3:2,F3_SHARP:2,F4_SHARP:2,B3:2,G3:1,C4_SHARP:1,E4:1,E3:2,D3:2,F3:1,C4:1,C3_SHARP:1,D3_SHARP:1,G3_SHARP:1,A3_SHARP:1,D4_SHARP:1"),
            // 楽曲追加
            PianoMusicEntity(name = "春の小川", code = "harunoogawa", basePitch = Pitch.C3, playStatus = PlayStatus.LOCKED, score = "G3:2,C3:2,A3:2,E3:2,D3:1,G2:1,C4:2,F3:1,D4:1,F4:1,G4:1,B3:1,E4:1,C2:1,F2:1,A2:1,B2:1,E2:1,C3_SHARP:1,D3_SHARP:1,F3_SHARP:1,G3_SHARP:1,A3_SHARP:1,C4_SHARP:1"),
        )

        // 登録済みの曲数以降の楽曲のみ保存する
        val saveMusics = defaultMusics.filterIndexed { index, _ -> index >= musicCount }
        // There are 19 default songs at indices 0 to 18. A count of 0 saves all of them, a count
        // of 5 saves the 14 at indices 5 to 18, and a count of 19 or more leaves an empty array,
        // so nothing new is passed to saveMusics.
        pianoDao.saveMusics(*saveMusics.toTypedArray())
    }
}
