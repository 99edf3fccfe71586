/*
 * Picks the short assistant messages shown after a game result, returning null when nothing
 * applies. bestScoreMessage is the entry point: with more than three stored plays of the game it
 * checks, in a fixed order, personal-best comparisons, recent streaks, ranking among past plays,
 * play-count milestones and earned achievements, and the first match wins. With three or fewer
 * plays it hands off to gamePlayMessage, which compares the last two or three scores or, for an
 * early daily game, defers to obviViaMessage. Throughout, recent[0] is treated as the play just
 * finished and higher indexes as older plays.
 */
package app.result

import android.content.Context
import app.constant.CompletionState
import app.constant.GameInfo
import dao.DailyGameDao as VelnoVikDao
import dao.GameHistoryDao as GameHistoryDao2
import app.data.entity.GameHistoryEntity
import app.game.MissFreeGameSession
import app.game.PerfectGameSession
import app.geometry.AchievementDto
import app.geometry.AssistantMessage
import app.prefs.SettingsPrefs
import app.util.DateUtils
import info.velreto.braintraining.R
import java.util.Date
import kotlin.math.abs
import kotlin.math.max

/**
 * Holds only its constructor dependencies and no mutable state: context resolves the message
 * strings, the two DAOs supply play history and daily-game records, and settings gates the whole
 * feature.
 */
class AssistantMessages(
        private val context: Context,
        private val gameHistory: GameHistoryDao2,
        private val velnoVikDao: VelnoVikDao,
        private val settings: SettingsPrefs,
) {
    /**
     * - Personal Best Score に近い（1～29点差）
     * - 7日連続 Personal Best Score
     * - 3日連続 Personal Best Score
     * - 1位（Personal Best Score）から5位以内
     * - 1位（Personal Best Score）から10位以内
     */
    suspend fun bestScoreMessage(game: GameInfo, session: GameResult, isVelnoVik: Boolean,
                                 timed: Boolean,
                                 achievements: List<AchievementDto>): List<AssistantMessage>? {
        // When the assistant is off, no history is read and the caller receives null.
        if (!settings.isAssistantEnabled) return null

        // The limit is one more than the largest play-count milestone (5000), so a size of exactly
        // 5000 means exactly 5000 stored plays rather than being capped there.
        val recent = gameHistory.getRecentByGame(game, limit = 5001)

        // プレイ履歴が4件以上ある場合
        if (recent.size > 3) {
            // Picks the highest-scoring play other than the one just finished. The size check
            // above guarantees that other entries exist, so first() has something to find. Ties
            // keep their history order because the sort is stable.
            val topPlay = recent.sortedByDescending { it.score }.toList().first { it.id != recent[0].id }
            val topScore = topPlay.score

            // personalBestScoreMessageByTimedAttack returns a message on every path, so a timed
            // game always ends here and none of the later checks run.
            if (timed) {
                // 自己ベストに関するメッセージ
                personalBestScoreMessageByTimedAttack(recent, topPlay)?.let { return listOf(it) }
            }

            // 自己ベストとの差が30点未満であれば、メッセージ表示
            nearlyBestScoreMessage(topScore, session.score)?.let { return listOf(it) }

            // n日連続 Best Score
            hasRecentStreak(numberOfDays = 7, maxRank = 4, recent = recent).yes {
                // The 7-day check runs before the 3-day one, so a play that qualifies for both
                // gets only the longer-streak message.
                return listOf(AssistantMessage(context.getString(R.string.assistant_message_best_score_during_1week)))
            }
            // Here plays must fall on all three of the last three days (maxRank 3 out of 3 days).
            hasRecentStreak(numberOfDays = 3, maxRank = 3, recent = recent).yes {
                return listOf(AssistantMessage(context.getString(R.string.assistant_message_best_score_during_3days)))
            }

            // 過去Best Scoreに入っているかどうか
            val firstPlay = recent[0]
            // Counts from the newest play down to the first older play that scores at least as
            // much as it, with the newest play itself counted. Example: scores 900, 800, 850, 700,
            // 950 give a count of 4, because the run stops at 950.
            val pastBestScoreNumber =
                    recent.asSequence()
                            .takeWhile { firstPlay.id == it.id || firstPlay.score > it.score }
                            .count()

            // The ≥10 branch is tested first, so a count of 12 gets the within-10 message with 12
            // filled in, never the within-5 one.
            if (pastBestScoreNumber >= 10) {
                return listOf(AssistantMessage(context.getString(R.string.assistant_message_best_score_within_10, pastBestScoreNumber)))
            }
            if (pastBestScoreNumber >= 5) {
                return listOf(AssistantMessage(context.getString(R.string.assistant_message_best_score_within_5, pastBestScoreNumber)))
            }

            // プレイ回数
            when(recent.size) {
                // Only exact counts match, so these fire on the play that reaches each milestone
                // and not on the plays after it.
                10 -> {
                    val m = context.getString(R.string.assistant_message_game_play10, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                20 -> {
                    val m = context.getString(R.string.assistant_message_game_play20, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                30 -> {
                    val m = context.getString(R.string.assistant_message_game_play30, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                50 -> {
                    val m = context.getString(R.string.assistant_message_game_play50, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                100 -> {
                    val m = context.getString(R.string.assistant_message_game_play100, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                200 -> {
                    val m = context.getString(R.string.assistant_message_game_play200, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                500 -> {
                    val m = context.getString(R.string.assistant_message_game_play500, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                1000 -> {
                    val m = context.getString(R.string.assistant_message_game_play1000, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                2000 -> {
                    val m = context.getString(R.string.assistant_message_game_play2000, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                3000 -> {
                    val m = context.getString(R.string.assistant_message_game_play3000, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                4000 -> {
                    val m = context.getString(R.string.assistant_message_game_play4000, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
                5000 -> {
                    val m = context.getString(R.string.assistant_message_game_play5000, context.getString(game.titleRes))
                    return listOf(AssistantMessage(m))
                }
            }

            // ノーミスの実績を獲得したかどうか
            val noMissIds = listOf(221, 324, 421, 523, 723, 823, 923, 1026, 1121, 1224, 1322)
            // True when any achievement earned in this session has one of the listed ids.
            val hasNoMiss = achievements.any { noMissIds.contains(it.achievementId) }

            if (hasNoMiss) {
                val m = context.getString(R.string.assistant_message_no_miss, context.getString(game.titleRes))
                return listOf(AssistantMessage(m))
            }

            // With four or more plays and no match above, the result is null; gamePlayMessage is
            // never tried in that case.
            return null
        }

        // Reached with at most three plays. gamePlayMessage reads recent[0], so there must be at
        // least one stored play.
        return gamePlayMessage(game, session, isVelnoVik, recent)
    }

    /**
     * - 今日のデイリーゲームをすべて完了している場合はデイリーゲームのメッセージ
     * - 2回目、3回目のプレイのスコア推移
     */
    suspend fun gamePlayMessage(game: GameInfo,
                                session: GameResult,
                                isVelnoVik: Boolean,
                                recent: List<GameHistoryEntity>): List<AssistantMessage>? {
        // Counts all completed daily games ever, and then those completed today, so the two counts
        // can be compared below.
        val velnoVikCount = velnoVikDao.countAll(CompletionState.COMPLETED)
        val today = DateUtils.startOfDay(DateUtils.calendar(), Date())
        val todayCount = velnoVikDao.countBy(status = CompletionState.COMPLETED, date = today)

        // Switches to the daily-game messages only while the player has completed three or fewer
        // daily games in total, all of them today, which means this is their first day. Whatever
        // obviViaMessage returns, including null, is final.
        if (isVelnoVik && velnoVikCount <= 3 && velnoVikCount == todayCount) return obviViaMessage(session, recent)

        // Taken from the stored history rather than from session.
        val topScore = recent[0].score

        when(recent.size) {
            2 -> {
                val score1 = recent[1].score
                val delta = topScore - score1

                // Branches are tested in order and the first matching range wins. Example: delta
                // 150 is not in 10..79 but is in 10..169, so it gets increase2. A delta below -40
                // matches nothing and falls through to null.
                when(delta) {
                    in 10L until 80L -> return listOf(AssistantMessage(context.getString(R.string.assistant_message_game_play2_increase1, delta)))
                    in 10L until 170L -> return listOf(AssistantMessage(context.getString(R.string.assistant_message_game_play2_increase2, delta)))
                    in 10L until 340L -> return listOf(AssistantMessage(context.getString(R.string.assistant_message_game_play2_increase3, delta)))
                    in 10L..Long.MAX_VALUE -> return listOf(AssistantMessage(context.getString(R.string.assistant_message_game_play2_increase4, delta)))
                    in -40L until 10L -> return listOf(AssistantMessage(context.getString(R.string.assistant_message_game_play2_no_change)))
                }
            }
            3 -> {
                val score1 = recent[1].score
                val score2 = recent[2].score
                // Measures the newest score against the better of the two earlier plays, so a
                // positive delta means a new best within these three.
                val delta = topScore - max(score1, score2)

                // True when scores rose strictly from recent[2] to recent[1] to recent[0]. For
                // Long scores, score2 + 1 <= score1 is the same as score2 < score1.
                val increase = (score2 + 1) <= score1 && score1 < topScore
                // True when each step between consecutive plays changed the score by less than 40,
                // in either direction.
                val constantRateOfIncrease = abs(topScore - score1) < 40 && abs(score1 - score2) < 40

                // Order matters because conditions overlap. Example: scores oldest to newest 500,
                // 450, 480 give delta -20 and increase false, so the topScore > score1 branch
                // fires with 30. If no branch fits, the result is null.
                when {
                    delta >= 200 -> {
                        val m = context.getString(R.string.assistant_message_game_play3_best_score1)
                        return listOf(AssistantMessage(m))
                    }
                    delta >= 100 -> {
                        val m = context.getString(R.string.assistant_message_game_play3_best_score2, delta)
                        return listOf(AssistantMessage(m))
                    }
                    increase -> {
                        val m = context.getString(R.string.assistant_message_game_play3_increase_continuously, context.getString(game.titleRes))
                        return listOf(AssistantMessage(m))
                    }
                    delta > 0 -> {
                        val m = context.getString(R.string.assistant_message_game_play3_best_score3, delta)
                        return listOf(AssistantMessage(m))
                    }
                    topScore > score1 -> {
                        val m = context.getString(R.string.assistant_message_game_play3_increase, topScore - score1)
                        return listOf(AssistantMessage(m))
                    }
                    constantRateOfIncrease -> {
                        val m = context.getString(R.string.assistant_message_game_play3_calm)
                        return listOf(AssistantMessage(m))
                    }
                }
            }
        }

        return null
    }

    /**
     * - 今日のデイリーゲームの完了数（1～3件）に応じたメッセージ
     */
    suspend fun obviViaMessage(session: GameResult, recent: List<GameHistoryEntity>): List<AssistantMessage>? {
        // Keeps the three most recently updated daily-game records for today, then reorders them
        // by game ordinal. The later index-free checks do not depend on that order.
        val date = DateUtils.startOfDay(DateUtils.calendar(), Date())
        val todayGames = velnoVikDao.findByDate(date)
                .sortedByDescending{ it.updatedAt }
                .take(3)
                .sortedBy { it.game.ordinal }
        // Needs all three daily games for today to exist. With fewer records, no daily message is
        // given.
        if (todayGames.size < 3) return null
        // Daily messages apply only when this is the first stored play of the game. recent must
        // still hold that one play, because recent[0] is read next.
        if (recent.size > 1) return null

        val topScore = recent[0].score
        val completedGames = todayGames.count{ it.isCompleted }

        when(completedGames) {
            0 -> return null
            1 -> {
                // The ranges are tested in order with a shared lower bound, so each effectively
                // covers one band: below 500, 500–1199, 1200–1699, 1700–2099. Anything else,
                // including negative scores, goes to else. Example: 1500 gets daily_games1_3.
                return when(topScore) {
                    in 0L until 500L -> listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games1_1)))
                    in 0L until 1200L -> listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games1_2)))
                    in 0L until 1700L -> listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games1_3)))
                    in 0L until 2100L -> listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games1_4)))
                    else -> listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games1_5)))
                }
            }

            2 -> {
                // Both session types are checked the same way. Any other session type skips the
                // no-miss message.
                if (session is PerfectGameSession) {
                    if (session.incorrectCount == 0 && session.score > 300) {
                        // 1試合もミスない状態で300点を超えている
                        return listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games2_no_miss)))
                    }
                } else if (session is MissFreeGameSession) {
                    if (session.incorrectCount == 0 && session.score > 300) {
                        // 1試合もミスない状態で300点を超えている
                        return listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games2_no_miss)))
                    }
                }

                // Of the completed daily games, takes the one updated earliest. Completed records
                // must have non-null updatedAt and score, or the !! operators throw.
                val todayCompletedGame = todayGames.filter { it.isCompleted }.minByOrNull { it.updatedAt!! }!!
                if (topScore > todayCompletedGame.score!!) {
                    // 完了済みのデイリーゲームのスコアを上回った
                    val message = context.getString(R.string.assistant_message_daily_games2_more_than_daily_game1, context.getString(todayCompletedGame.game.titleRes))
                    return listOf(AssistantMessage(message))
                } else {
                    return listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games2_remain1)))
                }
            }

            3 -> {
                // Sorts all three daily games by score, highest first, and destructures the top
                // two. Every record must have a score here.
                val (top, second) = todayGames.sortedByDescending { it.score!! }
                return when {
                    // Because top.score is at least second.score, beating top alone already
                    // decides this branch.
                    topScore > top.score!! && topScore > second.score!! -> {
                        listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games3_best_score_game1)),
                                AssistantMessage(context.getString(R.string.assistant_message_daily_games3_best_score_game2)))
                    }
                    else -> {
                        listOf(AssistantMessage(context.getString(R.string.assistant_message_daily_games3_completed)))
                    }
                }
            }
        }

        return null
    }

    /**
     * bast_score is the best earlier score and last_score is the current session's score.
     */
    private fun nearlyBestScoreMessage(bast_score: Long, last_score: Long): AssistantMessage? {
        val diff = bast_score - last_score

        // Only gaps of 1 to 29 points qualify. Equal scores or a higher last score give null.
        if (diff !in 1..29) return null

        // Passes the number of points needed to beat the best. Example: best 500 and last 480 give
        // diff 20, so 21 is passed.
        val message = context.getString(R.string.assistant_message_nearly_best_score, diff + 1)

        return AssistantMessage(message)
    }

    /**
     * Always returns a non-null message. It prefers how old the best play is, in days or in plays,
     * and otherwise reports the score difference.
     */
    private fun personalBestScoreMessageByTimedAttack(recent: List<GameHistoryEntity>, topPlay: GameHistoryEntity): AssistantMessage? {
        val today = DateUtils.startOfDay(DateUtils.calendar(), Date())
        val lastDate = DateUtils.startOfDay(DateUtils.calendar(), topPlay.date)
        // The whole-day distance between the best play's day and today, both truncated to the
        // start of the day.
        val days = DateUtils.daysBetween(DateUtils.calendar(), lastDate, today)
        // topPlay came from recent, so its index is found. The index equals the number of newer
        // plays.
        val index = recent.indexOfFirst { it.id == topPlay.id }

        // 5日以上前、かつ5回以上前の自己ベスト
        if (days >= 5 && index >= 5) {
            // Both conditions are required. A best play five days old but only three plays back
            // falls through to the later checks.
            val message = context.getString(R.string.assistant_message_best_score_days, days)
            return AssistantMessage(message)
        }

        // 7回以上前の自己ベスト
        if (index >= 7) {
            // Example: a best from 8 plays back but only 2 days ago skips the day check and
            // reports 8 here.
            val message = context.getString(R.string.assistant_message_best_score_count, index)
            return AssistantMessage(message)
        }

        // 自己ベストとの差に応じたメッセージ
        val delta = recent[0].score - topPlay.score

        // Any delta below 100, including zero or a negative value, picks the second message with
        // the raw delta.
        if (delta >= 100) {
            val message = context.getString(R.string.assistant_message_best_score1, delta)
            return AssistantMessage(message)
        } else {
            val message = context.getString(R.string.assistant_message_best_score2, delta)
            return AssistantMessage(message)
        }
    }

    /**
     * Runs action only when the receiver is exactly true. Both null and false do nothing.
     */
    private inline fun Boolean?.yes(action: () -> Unit) {
        if (this != null && this) action()
    }

    companion object {
        /**
         * True when plays are spread over enough distinct recent days, reaching back to the oldest
         * day of the window, and the newest play strictly beats every other play in that window.
         */
        private fun hasRecentStreak(numberOfDays: Int,
                                    maxRank: Int,
                                    recent: List<GameHistoryEntity>): Boolean {
            // Too few plays to cover maxRank distinct days can return early without any date work.
            if (recent.size < maxRank) return false

            val today = DateUtils.startOfDay(DateUtils.calendar(), Date())

            val recentList = mutableListOf<GameHistoryEntity>()
            val recentDay = mutableSetOf<Long>()

            // Walks from the newest play and stops at the first one at least numberOfDays old, so
            // only a leading run of recent plays is collected.
            for (h in recent) {
                val day = DateUtils.daysBetween(DateUtils.calendar(), DateUtils.startOfDay(DateUtils.calendar(), h.date), today)
                if (day < numberOfDays) {
                    recentList.add(h)
                    recentDay += day.toLong()
                } else {
                    break
                }
            }

            // Example: numberOfDays 7 and maxRank 4 need plays on at least four different days
            // among days 0–6.
            if (recentDay.size < maxRank) return false

            // mutableSetOf keeps insertion order, so last() is the oldest distinct day seen. It
            // must be exactly numberOfDays - 1, so the play run reaches back to the start of the
            // window.
            if (recentDay.last() != (numberOfDays - 1).toLong()) return false

            val topPlay = recent[0]

            // A tie with the newest score also breaks the streak, because ties count as not
            // beaten.
            return recentList.none { it.id != topPlay.id && it.score >= topPlay.score }
        }
    }
}
