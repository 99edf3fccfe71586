/*
 * Loads the level history for the view model's date, works out the next level and saves it, syncs
 * achievements, and finds which games became unlocked in this run. Each result is written into the
 * view model's fields and observable values. The other jobs here read obviVia, games and
 * newlyUnlockedGames, which this job fills in. After a short pause it publishes the level, then
 * logs analytics events.
 */
package app.sybefen

import android.os.Bundle
import app.util.defaultLocale
import app.util.formatDate
import kotlinx.coroutines.delay
import app.achievements.VelnoVikRepository
import app.achievements.saveLevelResult
import java.util.Date

class LoadObviViaJob(
    private val viewModel: ObviViaResultViewModel,
) {
    suspend fun run() {
        val targetDate = Date()
        val obviVia = viewModel.preferences.getLevelHistory(viewModel.params.date)
        viewModel.obviVia = obviVia
        val nextLevel = VelnoVikRepository.calculateProgressLevel(viewModel.obviVia)
        viewModel.pendingLevel = nextLevel
        saveLevelResult(viewModel.params.date, viewModel.preferences, nextLevel)

        val loadAchievements =
            viewModel.repository.syncAchievements(targetDate, null)
        viewModel.games = loadAchievements
        val existing =
            viewModel.loadUnlockedGames()
        viewModel.allGames = existing
        val allGames = existing
        // This is read before updateUnlockTimes, so the filter below compares against the unlocked
        // set as it stood before this run. Example: existing A, B and C, with only A stored
        // before, gives B and C.
        val unlockedBefore = viewModel.database.getUnlockedGames()
        viewModel.database.updateUnlockTimes(
            allGames,
            targetDate,
        )
        viewModel.newlyUnlockedGames = allGames.filter { it !in unlockedBefore }
        viewModel.yearMonthText.value =
            formatDate(defaultLocale(), viewModel.params.date, "yyyy\u5e74 M\u6708")
        viewModel.gamesState.value = viewModel.buildWeekDays(viewModel.weekDays)

        // The level is published 700 ms after the month text and week data.
        delay(700)
        viewModel.currentLevel.value = nextLevel

        val prefs = viewModel.settingsStore.prefs

        // The flag makes the first-clear event log only once per preferences store, because later
        // runs find it set to true.
        if (!prefs.getBoolean("is_first_daily_games_clear", false)) {
            viewModel.gameStatsRepo.firebaseAnalytics.logEvent("clear_first_daily_games", Bundle())
            prefs.edit().putBoolean("is_first_daily_games_clear", true).apply()
        }
        val dg = viewModel.obviVia
        viewModel.gameStatsRepo.logClearObviVia(dg, nextLevel)
    }
}
