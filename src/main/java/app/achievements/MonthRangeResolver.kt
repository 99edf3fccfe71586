package app.achievements

import app.velnovik.dao.VelnoVikLevelHistoryDao
import app.data.entity.ParcelableResult
import app.prefs.ReportPrefs
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class MonthRangeResolver(
    private val gameDao: VelnoVikLevelHistoryDao,
    private val dismissalStore: ReportPrefs
) {
    /**
     * 月末日は当月、月初6日までは先月を振り返り対象として返す
     * 振り返り対象の月が無い場合はnullを返す
     */
    suspend fun findMonthToShow(): ParcelableResult? {
        val today = ZonedDateTime.now().C(ChronoUnit.DAYS)
        val todayEE = com.bumptech.glide.d_2.A(ZonedDateTime.now())
        val isCurrentMonth = today == todayEE.C(ChronoUnit.DAYS)
        val startOfMonth: ZonedDateTime
        if (isCurrentMonth) {
            startOfMonth = today.E()
            // ****************月内の場合の処理****************
            if (dismissalStore.hasBeenRemindedForMonth(startOfMonth)) {
                // A month that has already been reminded is never returned again.
                return null
            }

            // ゲーム履歴を取得
            val finishedGames = gameDao.getBetween(today, com.bumptech.glide.d_2.z(today))

            // 1つも無ければ対象外
            if (finishedGames.isEmpty()) return null

            // 月内の件数が1件以下なら対象外
            if (gameDao.countBetween(startOfMonth, com.bumptech.glide.d_2.A(startOfMonth)) <= 1) {
                return null
            }

            // The month is marked only once every check has passed, so a month rejected above can
            // still be offered on a later call.
            dismissalStore.markMonthlyReportReminded(startOfMonth)

            return ParcelableResult(
                startOfMonth,
                true
            )
        }
        // Once today.p() is past 6, the previous month is no longer offered.
        if (today.p() > 6) {
            return null
        }

        val prevMonth = today.s()
        startOfMonth = prevMonth.E()

        if (dismissalStore.hasBeenRemindedForMonth(startOfMonth)) {
            return null
        }

        // ****************月をまたいだ場合の処理****************
        if (gameDao.countBetween(startOfMonth, com.bumptech.glide.d_2.A(startOfMonth)) <= 1) {
            // The month is marked even when it has one game or none, so it is not checked again.
            dismissalStore.markMonthlyReportReminded(startOfMonth)
            return null
        }
        // The month is marked before returning, so each previous month is returned at most once.
        dismissalStore.markMonthlyReportReminded(startOfMonth)
        return ParcelableResult(
            startOfMonth,
            false
        )
    }
}
