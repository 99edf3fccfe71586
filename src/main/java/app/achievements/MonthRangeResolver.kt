/*
 * Decides which month's report reminder to offer, if any. It checks the date and the stored
 * reminded flags, then counts the month's level histories. Offering a month marks it as reminded,
 * so each month is offered at most once.
 */
package app.achievements

import dao.DailyGamesLevelHistoryDao as VelnoVikLevelHistoryDao
import app.data.entity.ParcelableResult
import app.prefs.ReportPrefs
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

class MonthRangeResolver(
    private val gameDao: VelnoVikLevelHistoryDao,
    private val dismissalStore: ReportPrefs
) {
    /**
     * 月末日は当月、月初6日までは先月を振り返り対象として返す
     * 振り返り対象の月が無い場合はnullを返す
     */
    suspend fun findMonthToShow(): ParcelableResult? {
        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        val todayEE = ZonedDateTime.now().with(TemporalAdjusters.lastDayOfMonth())
        // This is true only on the last day of the month; for example, on March 31 both sides
        // truncate to March 31.
        val isCurrentMonth = today == todayEE.truncatedTo(ChronoUnit.DAYS)
        val startOfMonth: ZonedDateTime
        if (isCurrentMonth) {
            startOfMonth = today.withDayOfMonth(1)
            // ****************月内の場合の処理****************
            if (dismissalStore.hasBeenRemindedForMonth(startOfMonth)) {
                return null
            }

            // ゲーム履歴を取得
            val finishedGames = gameDao.getLevelHistoriesBetween(today, today.plusDays(1).minusNanos(1))

            // 1つも無ければ対象外
            if (finishedGames.isEmpty()) return null

            // 月内の件数が1件以下なら対象外
            if (gameDao.countLevelHistoriesBetween(startOfMonth, startOfMonth.plusMonths(1).minusNanos(1)) <= 1) {
                // Returning here leaves the month unmarked. On days 1–6 of the next month, the
                // previous-month path can still offer it.
                return null
            }

            // The month is marked before returning, so later calls on the same day return null.
            dismissalStore.markMonthlyReportReminded(startOfMonth)

            return ParcelableResult(
                startOfMonth,
                true
            )
        }
        // Once the day of the month is past 6, the previous month is no longer offered.
        if (today.dayOfMonth > 6) {
            return null
        }

        // On April 3, for example, startOfMonth becomes March 1.
        val prevMonth = today.minusMonths(1)
        startOfMonth = prevMonth.withDayOfMonth(1)

        if (dismissalStore.hasBeenRemindedForMonth(startOfMonth)) {
            return null
        }

        // ****************月をまたいだ場合の処理****************
        if (gameDao.countLevelHistoriesBetween(startOfMonth, startOfMonth.plusMonths(1).minusNanos(1)) <= 1) {
            // A month with one history or none is also marked, so later days 1–6 skip the count
            // query.
            dismissalStore.markMonthlyReportReminded(startOfMonth)
            return null
        }
        dismissalStore.markMonthlyReportReminded(startOfMonth)
        // The false flag marks this result as the previous month, as opposed to the true flag
        // returned on a month's last day.
        return ParcelableResult(
            startOfMonth,
            false
        )
    }
}
