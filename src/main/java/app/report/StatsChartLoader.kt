package app.report

import app.constant.GameCategory
import app.geometry.BarGraphData
import app.geometry.LineGraphData
import app.report2.VelnoVikMode
import app.report2.DiffStatus
import app.report2.RankedGame
import app.report2.ReportObviViaLevelGraphData
import app.report2.ReportGameAverageScoreItem
import app.report2.ReportGameTypeRadarChartData
import app.report2.UnrankedEntry
import app.score.rankForPoints
import com.bumptech.glide.d_2
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.RadarEntry
import lg.u
import nf.v_2
import ng.t_2

class StatsChartLoader(
    private val viewModel: ItemViewModel,
    private val startDate: u,
    private val endDate: u
) {
    suspend fun load() {
        // The period directly before the selected one, used for the comparisons
        val previousStartDateTime = when (viewModel.period.mode) {
            VelnoVikMode.WEEKLY -> startDate.t()
            VelnoVikMode.MONTHLY -> startDate.s().D(v_2.c).C(pg.b_2.DAYS)
        }
        val previousEndDateTime = when (viewModel.period.mode) {
            VelnoVikMode.WEEKLY -> endDate.t()
            VelnoVikMode.MONTHLY -> d_2.A(previousStartDateTime)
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
        formatterBuilder.g("yyyy/MM/dd")
        val dateFormatter = formatterBuilder.p()
        viewModel.startDateText.k(
            dateFormatter.a(startDate)
        )
        viewModel.endDateText.k(
            dateFormatter.a(endDate)
        )
        val minTimestamp = viewModel.graphStartDateTime.m().toFloat()
        val maxTimestamp = endDate.C(pg.b_2.DAYS).m().toFloat()
        // With no level data, the graph keeps a fixed 10 to 90 range over the same time window.
        if (levelHistories.isEmpty()) {
            viewModel.levelGraphData.k(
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
            // Line chart entries must be in ascending x order, so histories are sorted by date
            // first.
            val values = levelHistories.sortedBy { it.date }
                .map {
                    Entry(
                        d_2.j0(it.date).m().toFloat(),
                        it.level.toFloat()
                    )
                }
            val minValue = levelHistories.minBy { it.level }
            val maxValue = levelHistories.maxBy { it.level }
            // Axis bounds leave a margin around the data. For integer levels, a minimum of 37
            // gives 25 and a maximum of 47 gives 50. Low values fall back to fixed floors of 15
            // and 40.
            val min = if (minValue.level < 25) {
                15f
            } else {
                (minValue.level / 10) * 10 - 5f
            }
            val max = if (maxValue.level < 40) {
                40f
            } else {
                (maxValue.level / 10) * 10 + 10f
            }
            viewModel.levelGraphData.k(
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
        // Both end dates count as days, so a week is 7, not 6.
        val allDays = startDate.b(endDate, pg.b_2.DAYS) + 1
        viewModel.playedDays.k(
            levelHistories.size
        )
        viewModel.totalDays.k(
            allDays.toInt()
        )
        if (levelHistories.isEmpty()) {
            viewModel.playRate.k(
                "0"
            )
            viewModel.allDaysPlayed.k(
                false
            )
            viewModel.averageLevel.k(
                null
            )
            viewModel.averageLevelDiff.k(
                null
            )
            viewModel.message.k(
                DiffStatus.EVEN
            )
        } else {
            // For example, 3 played days out of 7 gives 42.857 percent before formatting.
            viewModel.playRate.k(
                d_2.h0(levelHistories.size * 100f / allDays)
            )
            viewModel.allDaysPlayed.k(
                levelHistories.size >= allDays
            )
            val levels = levelHistories.map { it.level }
            val average = levels.average()
            viewModel.averageLevel.k(
                d_2.h0(average.toFloat())
            )
            val previousLevels = previousLevelHistories.map { it.level }
            val previousAverage = previousLevels.average()
            // average() of an empty list is NaN, so no previous data means no diff and an even
            // status.
            if (previousAverage.isNaN()) {
                viewModel.averageLevelDiff.k(
                    null
                )
                viewModel.message.k(
                    DiffStatus.EVEN
                )
            } else {
                val subtract = average - previousAverage
                // Only positive diffs need an explicit "+"; negative values already carry their
                // sign.
                if (subtract > .0) {
                    viewModel.averageLevelDiff.k(
                        "+" + d_2.h0(subtract.toFloat())
                    )
                    viewModel.message.k(
                        DiffStatus.UP
                    )
                } else if (subtract < .0) {
                    viewModel.averageLevelDiff.k(
                        d_2.h0(subtract.toFloat())
                    )
                    viewModel.message.k(
                        DiffStatus.DOWN
                    )
                } else {
                    viewModel.averageLevelDiff.k(
                        "+0"
                    )
                    viewModel.message.k(
                        DiffStatus.EVEN
                    )
                }
            }
        }
        val gameTypes = GameCategory.values()
            .toList()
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
        val previousGameTypeEntries = when {
            // Without previous games no comparison series is drawn, rather than a series of zeros.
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
        viewModel.resultLive.k(
            ReportGameTypeRadarChartData(
                gameTypes = gameTypes,
                gameTypeEntries = gameTypeEntries,
                previousGameTypeEntries = previousGameTypeEntries,
                yAxisMinimum = .0f,
                yAxisMaximum = 2500f
            )
        )
        val averages = games.groupBy {
            it.game
        }.mapValues { entry ->
            if (entry.value.isEmpty()) {
                null
            } else {
                // Averages are truncated to whole points before ranking and diffing.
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
        viewModel.messageLive.k(
            averages.map { entry ->
                val average = entry.value
                if (average == null) {
                    null
                } else {
                    val previousAverage = previousAverages[entry.key]
                    // A game unplayed in the previous period has no diff and is shown as even.
                    val diff = if (previousAverage == null) {
                        null
                    } else {
                        average - previousAverage
                    }
                    ReportGameAverageScoreItem(
                        game = entry.key,
                        score = d_2.u(average),
                        position = average.rankForPoints(),
                        diff = diff?.let {
                            // A zero diff is shown as "+0", matching the level diff above.
                            if (diff >= 0) {
                                "+${d_2.u(diff)}"
                            } else {
                                d_2.u(diff)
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
                            // Averages of 2500 or more are capped at 100 percent. Below that, 1250
                            // gives 50.
                            100
                        } else {
                            (average * 100 / 2500).toInt()
                        }
                    )
                }
            }.filterNotNull().sortedBy {
                // Items follow the enum order of the games, not the map's iteration order.
                it.game.ordinal
            }
        )
        // Counts plays per game, most played first.
        val actions = games.groupBy {
            it.game
        }.map {
            it.key to it.value.size
        }.sortedByDescending { it.second }
        // Top five by play count; equal counts share a rank, missing places are filled with empty entries
        viewModel.actionLive.k(
            mutableListOf<Any>().apply {
                // Entries arrive sorted by play count, highest first. previousRank holds the last
                // count seen, so equal counts share one position. A new count takes its 1-based
                // index, which skips positions after a tie: counts 5, 5, 3 give positions 1, 1, 3.
                var previousRank = -1
                var currentRank = 0
                for (rawIndex in actions.indices) {
                    val index = rawIndex + 1
                    val action = actions[rawIndex]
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
                    // At most five ranked entries are kept, so games tied with the fifth are
                    // dropped.
                    if (size >= 5) {
                        break
                    }
                }
                // Pads the list to exactly five. Placeholder positions continue from the last
                // assigned rank: counts 4, 4 give 1, 1, then placeholders 2, 3, 4. With no games
                // they are 1 to 5.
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
        viewModel.loadRangeStats(
            startDate = startDate,
            endDate = endDate
        )
        val hours = games.groupBy {
            d_2.j0(it.date).a.b.a.toInt()
        }.mapValues {
            it.value.size
        }
        viewModel.hourlyGraphLive.k(
            BarGraphData(
                values = (0 until 24)
                    .map {
                        // Every hour from 0 to 23 gets a bar, with 0 where no game was played.
                        BarEntry(it.toFloat(), hours[it]?.toFloat() ?: .0f)
                    }
            )
        )
    }
}
