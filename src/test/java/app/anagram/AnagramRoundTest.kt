package app.anagram

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.anagram2.AnagramCardView
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.AnagramResult
import app.velnovik.dao.AnagramQuestionLoader
import delegate.ActivityArgumentDelegate
import games.anagram.model.AnagramCard
import info.velreto.braintraining.ui.games.anagram.AnagramActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.Shadows.shadowOf
import sound.SoundPlayer
import java.time.Duration

/** An anagram round through its screen: tapping the letter cards in the word's order solves it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."]) // the answer stopwatch follows the test's clock
class AnagramRoundTest {

    @Before
    fun koin() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { SoundPlayer(get(), SettingsPrefs(get())) }
                viewModel { params -> GameViewModel(params.get(), null, StatePair(), CardStateHolder(AnagramQuestionLoader(get()))) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun tap(view: AnagramCardView) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun aWrongWordThenTheCardsInTheWordsOrderSolveTheRoundAtHalfPointsWithNoLevel() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AnagramActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, AnagramActivity.delegatedProperties[0], GameArguments(GameInfo.ANAGRAM, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(AnagramActivity::class.java, intent).setup().visible().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)) // the frame's start countdown ends: the first round
            shadowOf(Looper.getMainLooper()).idle()

            val question = viewModel.state
            assertEquals(3, question.word.length) // the first round asks a word of three letters
            assertEquals(question.theme, activity.binding.message.text.toString())
            assertEquals(3, activity.cardViews.size)
            assertEquals(3, activity.tiles.size)

            // The cards in their shuffled order fill the tiles with a wrong word; tapped again, they go back.
            for (card in activity.cardViews + activity.cardViews) {
                assertTrue(card.isShown)
                tap(card)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            assertEquals(listOf(null, null, null), viewModel.cards)

            // Each letter's card, tapped in the word's order, goes to the next free tile.
            val used = mutableSetOf<Int>()
            for (letter in question.letters) {
                val card = activity.cardViews.first { it.card.character == letter && it.card.index !in used }
                used.add(card.card.index)
                tap(card)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            }
            assertEquals(question.letters, viewModel.cards.map { (it as AnagramCard).character })

            // The word is checked 400 ms after the last card, scored, and the next round starts 600 ms later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
            assertEquals(2, viewModel.emptyState.value)
            assertEquals(3, viewModel.state.word.length) // solved in time, but with a mistake: no level up
            val score = viewModel.elapsedTime.value as Long
            val millis = viewModel.history.single() as Long
            assertTrue(millis < 5000L)
            assertEquals(maxOf((46000.0 / millis * 3 * 2.9 / 2).toLong(), 27L), score) // the mistake halves the points
            val result = viewModel.resultData as AnagramResult
            assertEquals(score, result.score)
            assertEquals(1, result.incorrectCount)
            assertTrue(result.words.contains(question.kanji ?: question.word))

            // nine more words solved the same way end the game: its end animation, then the result screen
            var letters = question.letters.size
            repeat(9) {
                letters += viewModel.state.letters.size
                val used = mutableSetOf<Int>()
                for (letter in viewModel.state.letters) {
                    val card = activity.cardViews.first { it.card.character == letter && it.card.index !in used }
                    used.add(card.card.index)
                    tap(card)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            val total = viewModel.elapsedTime.value as Long
            val opened = shadowOf(activity).nextStartedActivity
            testing.ResultScreen.checkSaved(opened, GameInfo.ANAGRAM, total)
            // anagram_histories holds the round's letter count: all the letters of the ten words
            val database = org.koin.core.context.GlobalContext.get().get<info.velreto.braintraining.data.localstorage.AppDatabase>()
            database.query("SELECT character_count FROM anagram_histories", null).use { saved ->
                assertTrue(saved.moveToLast())
                assertEquals(letters, saved.getInt(0))
            }
        }
    }

    /** A card flung off the tiles goes back, not onto a tile; tapped after that, it goes to the first tile. */
    @Test
    fun aCardFlungOffTheTilesIsNotPlacedAndALaterTapPlacesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AnagramActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, AnagramActivity.delegatedProperties[0], GameArguments(GameInfo.ANAGRAM, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(AnagramActivity::class.java, intent).setup().visible().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            val card = activity.cardViews[1] // the lower left card, below the tiles
            assertTrue(card.isShown)
            val time = SystemClock.uptimeMillis()
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            card.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 300f, 1f, 0))
            card.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, 300f, 1f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(listOf(null, null, null), activity.viewModel.cards)
            tap(card)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(listOf(card.card, null, null), activity.viewModel.cards)
        }
    }

    /** The word grows with the rounds solved fast and without a mistake: 3 letters at first, up to 10. */
    @Test
    fun wordLengthFollowsTheLevelsReached() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = GameViewModel(GameArguments(GameInfo.ANAGRAM, null, NoArgs.INSTANCE), null, StatePair(), CardStateHolder(AnagramQuestionLoader(context)))
        val lengths = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 20).map { levels ->
            viewModel.resumeCount = levels
            viewModel.emptyState.value = 0
            kotlinx.coroutines.runBlocking { AnagramRoundCoroutine(viewModel) }
            viewModel.state.word.length
        }
        assertEquals(listOf(3, 4, 5, 5, 6, 6, 7, 8, 9, 10, 10), lengths)
        // Past the tenth round no word is asked: the game ends.
        viewModel.emptyState.value = 10
        var ended = false
        viewModel.matchEvent.observeForever { ended = true }
        kotlinx.coroutines.runBlocking { AnagramRoundCoroutine(viewModel) }
        assertTrue(ended)
    }

    /** A solved word scores 46000 / its time x letters x 2.9 for five letters, divided by the misses plus one, and at least 9 a letter. */
    @Test
    fun aSolvedWordScoresByItsTimeAndMissesWithAFloorPerLetter() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = GameViewModel(GameArguments(GameInfo.ANAGRAM, null, NoArgs.INSTANCE), null, StatePair(), CardStateHolder(AnagramQuestionLoader(context)))
        viewModel.resumeCount = 2 // a word of five letters
        viewModel.emptyState.value = 0
        kotlinx.coroutines.runBlocking { AnagramRoundCoroutine(viewModel) }
        val question = viewModel.state
        fun scoreOf(millis: Long, misses: Int): Long {
            viewModel.state = question
            viewModel.elapsedTime.value = 0L
            viewModel.matchCount = misses
            viewModel.helper.pause()
            viewModel.helper.elapsedMillis = millis
            kotlinx.coroutines.runBlocking { AnagramTimerCoroutine(viewModel) }
            return viewModel.elapsedTime.value as Long
        }
        assertEquals(5, question.letters.size)
        assertEquals(listOf(333L, 166L, 66L, 45L), listOf(scoreOf(2_000, 0), scoreOf(2_000, 1), scoreOf(10_000, 0), scoreOf(10_000, 1)))
    }
}
