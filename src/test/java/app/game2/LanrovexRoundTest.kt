package app.game2

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.achievements.AnalyticsTracker
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.model2.GameArguments
import app.model2.Lanrovex
import app.prefs.SettingsPrefs
import app.result.ResultArguments
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.LazyRegistry
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity
import lanrovex.LanrovexQuestionTableCell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import sound.SoundPlayer
import java.time.Duration

/** A Lanrovex round through its screen: dragging along a word's neighbouring blocks finds it, a wrong drag is a miss, five boards end the game. */
@RunWith(RobolectricTestRunner::class)
class LanrovexRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A drag from block to block of [points], in order, its touch moves a quarter block apart along the way, then the finger lifts. */
    private fun drag(activity: LanrovexActivity, points: List<MatrixPoint>) {
        val metrics = activity.boardMetrics!!
        val wrapper = activity.binding.blocksWrapper
        val time = SystemClock.uptimeMillis()
        fun centre(point: MatrixPoint) = Pair(metrics.x + point.x * metrics.blockSize + metrics.blockSize / 2f, metrics.y + point.y * metrics.blockSize + metrics.blockSize / 2f)
        val (startX, startY) = centre(points[0])
        wrapper.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, startX, startY, 0))
        points.zipWithNext().forEach { (from, to) ->
            val (x0, y0) = centre(from)
            val (x1, y1) = centre(to)
            val steps = 4 * maxOf(Math.abs(to.x - from.x), Math.abs(to.y - from.y))
            for (step in 1..steps) {
                val x = x0 + (x1 - x0) * step / steps
                val y = y0 + (y1 - y0) * step / steps
                wrapper.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0))
            }
        }
        wrapper.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle(800)
    }

    /** Where the characters of word [index] of the board on screen are, in the word's order (its blocks read backwards when it is shown reversed). */
    private fun wordCells(viewModel: GameViewModel, index: Int): List<MatrixPoint> {
        val question = viewModel.currentQuestion!!
        val cells = ArrayList<Pair<MatrixPoint, LanrovexQuestionTableCell>>()
        (question.table as Grid2D).data.forEachIndexed { y, row ->
            row.forEachIndexed { x, cell ->
                if (cell is LanrovexQuestionTableCell && cell.wordIndex == index) cells.add(Pair(MatrixPoint(x, y), cell))
            }
        }
        cells.sortBy { it.second.characterIndex }
        val inOrder = cells.joinToString("") { it.second.character } == question.words[index]
        return cells.map { it.first }.let { if (inOrder) it else it.reversed() }
    }

    /** A word still on the board whose blocks, in the word's order, are neighbours across or down (as the hint finds one). */
    private fun wordOnNeighbours(viewModel: GameViewModel): Int =
        viewModel.currentQuestion!!.words.indices.first { index ->
            val cells = wordCells(viewModel, index)
            cells.size == 4 && cells.zipWithNext().all { (a, b) -> a.isAdjacent(b) }
        }

    /** Koin with the game's view model over data/lanrovex_words.csv, then the game screen on a fresh game. */
    private fun start(): ActivityController<LanrovexActivity> {
        val app = RuntimeEnvironment.getApplication()
        val registry = LazyRegistry(app)
        // data/lanrovex_words.csv ("word,mode"): mode 0 words make the boards, the others only count as found
        app.assets.open("data/lanrovex_words.csv").bufferedReader().readLines().forEach { line ->
            val (word, mode) = line.split(",")
            if (mode == "0") registry.entries[word] = true else registry.pending[word] = true
        }
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    val histories = db.gameHistoryDao() as GameHistoryDao2
                    val analytics = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app))
                    GameViewModel(params.get(), analytics, StatePair(), registry, histories, LanrovexRepository(app, registry))
                }
            })
        }
        val intent = Intent(app, LanrovexActivity::class.java)
        val arguments = GameArguments(GameInfo.LANROVEX, null, Lanrovex(null))
        ActivityArgumentDelegate.putArguments(intent, LanrovexActivity.delegatedProperties[0], arguments)
        return Robolectric.buildActivity(LanrovexActivity::class.java, intent).setup()
    }

    /** Takes each word of the board on screen in turn, then waits for its score and the next board. */
    private fun clearBoard(activity: LanrovexActivity, viewModel: GameViewModel) {
        repeat(viewModel.currentQuestion!!.words.size) { drag(activity, wordCells(viewModel, wordOnNeighbours(viewModel))) }
        idle(1_000)
    }

    @Test
    @Config(instrumentedPackages = ["app.matrix"])
    fun aSlowFourWordBoardScoresByItsTime() {
        start().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            testing.waitUntil { viewModel.isTutorial }
            idle(3_000) // the frame's start countdown ends
            // the two-word and the three-word board, each cleared fast, raise the level to 3: boards of four words
            repeat(2) { clearBoard(activity, viewModel) }
            assertEquals(listOf(3, 4), listOf(viewModel.level, viewModel.currentQuestion!!.words.size))
            val before = viewModel.elapsedTime.value!!
            idle(12_000)
            clearBoard(activity, viewModel)
            // 310000 x level 3 x 5.9 / the board's time, within level 3's 73..561
            val expected = (310000.0 * 3 * 5.9 / viewModel.elapsedTimes.last()).toLong().coerceIn(73L, 561L)
            assertEquals(expected, viewModel.elapsedTime.value!! - before)
        }
    }

    @Test
    fun draggingOverEachWordClearsTheBoardsAndTheFifthEndsTheGame() {
        start().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            // No game stored (Room's answer, while the countdown's clock stands): the first board is the tutorial's.
            testing.waitUntil { viewModel.isTutorial }
            idle(2_500) // the frame's start countdown ends
            idle(500)
            assertEquals(listOf("電光石火", "猪突猛進"), viewModel.currentQuestion!!.words)

            // the first two characters of a word are no word: a miss, the blocks stay
            drag(activity, wordCells(viewModel, 0).take(2))
            assertTrue(viewModel.answers.isEmpty())
            assertNotNull(activity.blocks[wordCells(viewModel, 0)[0]])

            val found = ArrayList<String>()
            for (stage in 1..5) {
                assertEquals(stage, viewModel.stageIndex.value)
                val words = viewModel.currentQuestion!!.words.map { it as String }
                if (stage == 2) {
                    // four characters that are no word: a miss, 27 points off (leaving at least half the score)
                    val before = viewModel.elapsedTime.value!!
                    drag(activity, wordCells(viewModel, 0).take(2) + wordCells(viewModel, 1).take(2))
                    assertEquals(before - 27, viewModel.elapsedTime.value)
                }
                // each drag takes a word whose blocks neighbour in its order; the blocks above fall, and another lies so
                repeat(words.size) {
                    val index = wordOnNeighbours(viewModel)
                    drag(activity, wordCells(viewModel, index))
                    found.add(words[index])
                }
                idle(1_000) // the board cleared: its score, then the next board
            }
            assertEquals(found, viewModel.answers)
            val score = viewModel.elapsedTime.value!!
            assertTrue(score >= 5 * 73L)

            var shown: ResultArguments? = null
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            idle(3_000) // the game-end animation, then the result screen
            assertNotNull(shown)
            val result = shown!!.gameResult as app.result.Lanrovex
            assertEquals(score, result.score)
            assertEquals(found, result.words)
            testing.ResultScreen.checkSaved(shadowOf(activity).nextStartedActivity, GameInfo.LANROVEX, score)
            // Its own history row keeps the count of words found and of the misses of four characters.
            org.koin.core.context.GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
                .query("SELECT word_count, incorrect_count FROM lanrovex_histories").use {
                    it.moveToLast()
                    assertEquals(listOf(found.size, 1), listOf(it.getInt(0), it.getInt(1)))
                }
        }
    }
}
