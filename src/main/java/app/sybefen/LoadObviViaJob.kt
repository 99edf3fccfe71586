package app.sybefen

import android.os.Bundle
import app.util.defaultLocale
import app.util.formatDate
import kotlinx.coroutines.delay
import java.util.Date

class LoadObviViaJob(
    private val viewModel: ObviViaResultViewModel,
) {
    suspend fun run() {
        // This is the current time, not params.date. Achievements and updateGameResult use it,
        // while games and level use params.date.
        val targetDate = Date()
        val obviVia = viewModel.preferences.createObviVia(viewModel.params.date)
        viewModel.obviVia = obviVia
        val nextLevel = viewModel.preferences.calculateProgressLevel(viewModel.obviVia)
        viewModel.pendingLevel = nextLevel
        viewModel.preferences.saveLevel(viewModel.params.date, nextLevel)

        val loadAchievements =
            viewModel.repository.loadAchievementsBetween(targetDate, null)
        viewModel.games = loadAchievements
        val existing =
            viewModel.loadAllGames()
        viewModel.allGames = existing
        val allGames = existing
        viewModel.database.updateGameResult(
            allGames,
            targetDate,
        )
        viewModel.yearMonthText.value =
            formatDate(defaultLocale(), viewModel.params.date, "yyyy\u5e74 M\u6708")
        viewModel.gamesState.value = viewModel.createGamesState(viewModel.weekDays)

        // The new level appears 700 ms after the rest of the state.
        delay(700)
        viewModel.currentLevel.value = nextLevel

        val prefs = viewModel.settingsStore.sharedPreferences

        // The analytics event fires only while the flag is unset. apply() writes the flag
        // asynchronously.
        if (!prefs.getBoolean("is_first_daily_games_clear", false)) {
            viewModel.gameStatsRepo.analytics().logEvent(Bundle(), "clear_first_daily_games")
            prefs.edit().putBoolean("is_first_daily_games_clear", true).apply()
        }
        val dg = viewModel.obviVia
        viewModel.gameStatsRepo.recordResult(dg, nextLevel)
    }
}
