/*
 * Builds the data for a period report's charts and summary values and writes each result into a
 * field of the view model. load reads level histories and game histories for the selected range
 * and for the period just before it, then derives, in order, the level line graph, the play rate
 * with an average-level comparison, a per-category radar chart, per-game average scores with
 * differences, a top-five ranking by play count, and an hourly play histogram. The view model
 * supplies the period mode, the database, the game history and the graph start time;
 * loadRangeStats on it is called with the same range before the histogram is built.
 */
package app.report

import app.constant.GameCategory
import app.report.BarGraphData
import app.report.LineGraphData
import app.report2.ReportPeriod as VelnoVikMode
import app.report2.DiffStatus
import app.report.RankedGame
import app.report.ReportObviViaLevelGraphData
import app.report.ReportGameAverageScoreItem
import app.report.ReportGameTypeRadarChartData
import app.report.UnrankedEntry
import app.score.rankForPoints
import app.util.DateUtils
import app.util.ViewUtils
import org.threeten.bp.temporal.ChronoUnit
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.RadarEntry
import org.threeten.bp.ZonedDateTime as u
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.format.DateTimeFormatterBuilder as t_2

/**
 * startDate and endDate bound the selected period; they and the view model are the only state, so
 * each call to load recomputes everything from the stores.
 */
class StatsChartLoader(
    private val viewModel: ItemViewModel,
    private val startDate: u,
    private val endDate: u
) {
    /**
     * Each query and setValue runs in sequence inside this suspend function, and each output field
     * is set on every call, with null or empty values standing in when there is no data.
     */
    suspend fun load() {
        // The period directly before the selected one, used for the comparisons
        val previousStartDateTime = when (viewModel.period.mode) {
            VelnoVikMode.WEEKLY -> startDate.minusWeeks(1)
            // In monthly mode the previous start is midnight on the first day of the prior month,
            // so a start on the 15th at 10:00 still compares against the whole prior month.
            VelnoVikMode.MONTHLY -> startDate.minusMonths(1).with(TemporalAdjusters.firstDayOfMonth()).truncatedTo(ChronoUnit.DAYS)
        }
        val previousEndDateTime = when (viewModel.period.mode) {
            // In weekly mode both bounds move back one week, so the comparison range is as long as
            // the selected one.
            VelnoVikMode.WEEKLY -> endDate.minusWeeks(1)
            // One nanosecond before the month after the previous start is the last instant of the
            // prior month, whatever endDate is.
            VelnoVikMode.MONTHLY -> previousStartDateTime.plusMonths(1).minusNanos(1)
        }
        val levelHistories = viewModel.db.levelHistoryDao.getLevelHistoriesBetween(
            startDate, endDate
        )
        val previousLevelHistories = viewModel.db.levelHistoryDao.getLevelHistoriesBetween(
            previousStartDateTime, previousEndDateTime
        )
        val games = viewModel.gameHistory.getHistoriesBetween(
            startDate, endDate
        )
        val previousGames = viewModel.gameHistory.getHistoriesBetween(
            previousStartDateTime, previousEndDateTime
        )
        val formatterBuilder = t_2()
        formatterBuilder.appendPattern("yyyy/MM/dd")
        val dateFormatter = formatterBuilder.toFormatter()
        viewModel.startDateText.setValue(
            dateFormatter.format(startDate)
        )
        viewModel.endDateText.setValue(
            dateFormatter.format(endDate)
        )
        // The x axis spans from the view model's graph start to the start of endDate's day, both
        // as epoch seconds.
        val minTimestamp = viewModel.graphStartDateTime.toEpochSecond().toFloat()
        val maxTimestamp = endDate.truncatedTo(ChronoUnit.DAYS).toEpochSecond().toFloat()
        // Without level data the graph gets no points and a fixed 10–90 y range.
        if (levelHistories.isEmpty()) {
            viewModel.levelGraphData.setValue(
                ReportObviViaLevelGraphData(
                    mode = viewModel.period.mode,
                    graphData = LineGraphData(
                        values = emptyList(),
                        min = 10f,
                        max = 90f,
                        minTimestamp = minTimestamp,
                        maxTimestamp = maxTimestamp
                    )
                )
            )
        } else {
            // Points are sorted by date so the line runs left to right; x is the epoch second of
            // each converted date.
            val values = levelHistories.sortedBy { it.date }
                .map {
                    Entry(
                        DateUtils.toVelnoVikDate(it.date).toEpochSecond().toFloat(),
                        it.level.toFloat()
                    )
                }
            val minValue = levelHistories.minBy { it.level }
            val maxValue = levelHistories.maxBy { it.level }
            // Levels below 25 give a floor of 15; otherwise the level is cut to its tens and 5
            // subtracted, so an integer level of 37 gives 25.
            val min = if (minValue.level < 25) {
                15f
            } else {
                (minValue.level / 10) * 10 - 5f
            }
            // Levels below 40 give a ceiling of 40; otherwise the next ten is used, so 47 gives 50
            // and 40 gives 50.
            val max = if (maxValue.level < 40) {
                40f
            } else {
                (maxValue.level / 10) * 10 + 10f
            }
            viewModel.levelGraphData.setValue(
                ReportObviViaLevelGraphData(
                    mode = viewModel.period.mode,
                    graphData = LineGraphData(
                        values = values,
                        min = min,
                        max = max,
                        minTimestamp = minTimestamp,
                        maxTimestamp = maxTimestamp
                    )
                )
            )
        }
        // until counts whole days between the two instants, so adding one makes the count
        // inclusive: a range from Monday 00:00 to Sunday 23:59 gives 6 + 1 = 7.
        val allDays = startDate.until(endDate, ChronoUnit.DAYS) + 1
        // Played days is the number of level-history records in the range.
        viewModel.playedDays.setValue(
            levelHistories.size
        )
        viewModel.totalDays.setValue(
            allDays.toInt()
        )
        if (levelHistories.isEmpty()) {
            viewModel.playRate.setValue(
                "0"
            )
            viewModel.allDaysPlayed.setValue(
                false
            )
            viewModel.averageLevel.setValue(
                null
            )
            viewModel.averageLevelDiff.setValue(
                null
            )
            viewModel.message.setValue(
                DiffStatus.EVEN
            )
        } else {
            // Play rate is a percentage of days, e.g. 5 records over 7 days is about 71.43 before
            // formatDecimal.
            viewModel.playRate.setValue(
                formatDecimal(levelHistories.size * 100f / allDays)
            )
            // All days count as played once the record count reaches the day count.
            viewModel.allDaysPlayed.setValue(
                levelHistories.size >= allDays
            )
            val levels = levelHistories.map { it.level }
            val average = levels.average()
            viewModel.averageLevel.setValue(
                formatDecimal(average.toFloat())
            )
            val previousLevels = previousLevelHistories.map { it.level }
            val previousAverage = previousLevels.average()
            // average of an empty list is NaN, so a previous period without records yields no
            // difference and an EVEN message.
            if (previousAverage.isNaN()) {
                viewModel.averageLevelDiff.setValue(
                    null
                )
                viewModel.message.setValue(
                    DiffStatus.EVEN
                )
            } else {
                // Only a rise gets an explicit plus sign; a fall is formatted as is, and an exact
                // tie shows "+0".
                val subtract = average - previousAverage
                if (subtract > .0) {
                    viewModel.averageLevelDiff.setValue(
                        "+" + formatDecimal(subtract.toFloat())
                    )
                    viewModel.message.setValue(
                        DiffStatus.UP
                    )
                } else if (subtract < .0) {
                    viewModel.averageLevelDiff.setValue(
                        formatDecimal(subtract.toFloat())
                    )
                    viewModel.message.setValue(
                        DiffStatus.DOWN
                    )
                } else {
                    viewModel.averageLevelDiff.setValue(
                        "+0"
                    )
                    viewModel.message.setValue(
                        DiffStatus.EVEN
                    )
                }
            }
        }
        val gameTypes = GameCategory.values()
            .toList()
        // Scores are averaged per game category; a category with no games in the range falls back
        // to 0 below, so the radar always has one entry per GameCategory value, in enum order.
        val gameTypeAverages = games.groupBy {
            it.game.category
        }.mapValues { entry ->
            if (entry.value.isEmpty()) {
                0f
            } else {
                entry.value.map {
                    it.score
                }.average().toFloat()
            }
        }
        val gameTypeEntries = gameTypes.map { gameType ->
            RadarEntry(gameTypeAverages[gameType] ?: .0f)
        }
        // With no previous games the comparison series is null rather than a list of zeros.
        val previousGameTypeEntries = when {
            previousGames.isEmpty() -> null
            else -> {
                val previousAverages = previousGames.groupBy {
                    it.game.category
                }.mapValues { entry ->
                    if (entry.value.isEmpty()) {
                        0f
                    } else {
                        entry.value.map {
                            it.score
                        }.average().toFloat()
                    }
                }
                gameTypes.map { gameType ->
                    RadarEntry(previousAverages[gameType] ?: .0f)
                }
            }
        }
        // The radar y axis is fixed at 0 to 2500.
        viewModel.resultLive.setValue(
            ReportGameTypeRadarChartData(
                gameTypes = gameTypes,
                gameTypeEntries = gameTypeEntries,
                previousGameTypeEntries = previousGameTypeEntries,
                yAxisMinimum = .0f,
                yAxisMaximum = 2500f
            )
        )
        // Per-game averages are truncated to whole numbers by toLong.
        val averages = games.groupBy {
            it.game
        }.mapValues { entry ->
            if (entry.value.isEmpty()) {
                null
            } else {
                entry.value.map { it.score }.average().toLong()
            }
        }
        val previousAverages = previousGames.groupBy {
            it.game
        }.mapValues { entry ->
            if (entry.value.isEmpty()) {
                null
            } else {
                entry.value.map { it.score }.average().toLong()
            }
        }
        viewModel.messageLive.setValue(
            averages.map { entry ->
                val average = entry.value
                if (average == null) {
                    null
                } else {
                    // A game not played in the previous period has no diff, which leaves the diff
                    // text null and the status EVEN.
                    val previousAverage = previousAverages[entry.key]
                    val diff = if (previousAverage == null) {
                        null
                    } else {
                        average - previousAverage
                    }
                    ReportGameAverageScoreItem(
                        game = entry.key,
                        score = ViewUtils.formatTime(average),
                        position = average.rankForPoints(),
                        diff = diff?.let {
                            // A zero diff also gets a plus sign, unlike the status, which treats
                            // zero as EVEN.
                            if (diff >= 0) {
                                "+${ViewUtils.formatTime(diff)}"
                            } else {
                                ViewUtils.formatTime(diff)
                            }
                        },
                        diffStatus = diff?.let {
                            if (diff > 0) {
                                DiffStatus.UP
                            } else if (diff < 0) {
                                DiffStatus.DOWN
                            } else {
                                DiffStatus.EVEN
                            }
                        } ?: DiffStatus.EVEN,
                        mode = viewModel.period.mode,
                        ratio = if (average >= 2500) {
                            100
                        } else {
                            (average * 100 / 2500).toInt()
                        }
                    )
                }
            }.filterNotNull().sortedBy {
                it.game.ordinal
            }
        )
        // Pairs of game and play count, highest count first; sortedByDescending is stable, so
        // equal counts keep the order in which the games first appear in the history.
        val actions = games.groupBy {
            it.game
        }.map {
            it.key to it.value.size
        }.sortedByDescending { it.second }
        // Top five by play count; equal counts share a rank, missing places are filled with empty entries
        viewModel.actionLive.setValue(
            mutableListOf<Any>().apply {
                // previousRank holds the play count of the last added entry and currentRank the
                // position shown for it.
                var previousRank = -1
                var currentRank = 0
                for (rawIndex in actions.indices) {
                    val index = rawIndex + 1
                    val action = actions[rawIndex]
                    // A new count takes the one-based index as position, so counts 9, 7, 7, 4 give
                    // positions 1, 2, 2, 4; an equal count reuses the position.
                    if (action.second != previousRank) {
                        previousRank = action.second
                        currentRank = index
                        add(
                            RankedGame(
                                position = currentRank,
                                game = action.first,
                                rate = previousRank
                            )
                        )
                    } else {
                        add(
                            RankedGame(
                                position = currentRank,
                                game = action.first,
                                rate = previousRank
                            )
                        )
                    }
                    // At most five ranked entries are kept even when more games exist.
                    if (size >= 5) {
                        break
                    }
                }
                // Placeholders continue from the last position, so counts 5, 5 give positions 1, 1
                // and then placeholders 2, 3 and 4.
                repeat(5 - size) {
                    currentRank++
                    add(
                        UnrankedEntry(
                            position = currentRank
                        )
                    )
                }
            }
        )
        // The view model is given the same selected range as the other queries.
        viewModel.loadRangeStats(
            startDate = startDate,
            endDate = endDate
        )
        // Games are counted by hour of their converted date.
        val hours = games.groupBy {
            DateUtils.toVelnoVikDate(it.date).hour
        }.mapValues {
            it.value.size
        }
        // There are 24 bars for hours 0 to 23, and an hour without games gets a bar of 0.
        viewModel.hourlyGraphLive.setValue(
            BarGraphData(
                values = (0 until 24)
                    .map {
                        BarEntry(it.toFloat(), hours[it]?.toFloat() ?: .0f)
                    }
            )
        )
    }
}
