/*
 * Plays a route round end to end. Koin is started with the app database, then a RoutePlanner view
 * model is registered, built with a GameHistoryRepository over the listed history DAOs, an
 * AnalyticsTracker and a PuzzleGenerator. The generator's solver registry and the planner share
 * one MoveValidator. RouteActivity is launched with ROUTE arguments, and the test taps the
 * direction, delete and execute buttons on the RouteControllerView. Between taps, runUntil waits
 * for the planner, and the test checks the planned steps, the score, the next puzzle, a failed
 * walk-off plan, and finally the saved result and route_histories row after five solved puzzles.
 */
package app.navigation

import android.content.Intent
import android.view.View
import app.matrix.Grid2D
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.route.RouteActivity
import info.velreto.braintraining.ui.games.route.view.RouteControllerView
import info.velreto.braintraining.ui.games.route.view.RouteTableView
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import sound.SoundPlayer
import app.achievements.AnalyticsTracker
import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.geometry.Direction
import app.geometry.MatrixPoint
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.RouteResult
import app.rules.MoveValidator
import app.rules.SyncRepository
import app.velnovik.dao.ClearDaoHolder
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.GameNoteDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameSettingDao
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.GardaTecHistoryDao
import app.velnovik.dao.HistoryDao
import app.velnovik.dao.ItemDao
import app.velnovik.dao.LessonDaoHolder
import app.velnovik.dao.ProgressDaoHolder
import app.velnovik.dao.RecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.ScoreDaoHolder
import app.velnovik.dao.StatsDao
import app.velnovik.dao.TrainingDao
import info.velreto.braintraining.data.localstorage.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import solver.SolverRegistryImpl
import testing.ResultScreen

/**
 * A route round on its screen: the first puzzle (the fixed one, nothing played yet) planned with
 * its solution on the direction buttons and executed scores and brings the next, generated
 * puzzle; a plan that walks off the board fails and the puzzle stays.
 */
@RunWith(RobolectricTestRunner::class)
class RouteRoundTest {

    @After
    fun stop() {
        // Clears the global Koin context so the next test's startKoin does not fail.
        stopKoin()
    }

    /** Lets the main looper (100 ms of its clock at a time) and Room's threads run until [done] holds. */
    private fun runUntil(done: () -> Boolean) = testing.waitUntil(100, done = done)

    @Test
    fun theSolutionScoresAndLoadsTheNextPuzzleAWalkOffTheBoardFails() {
        val app = RuntimeEnvironment.getApplication()
        // startKoin returns the KoinApplication; its single AppDatabase is the one instance both
        // the test and the screen use.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // This one history DAO is shared by the repository and the analytics tracker.
        val histories = db.gameHistoryDao() as GameHistoryDao2
        // Each cast must match the DAO's runtime type, or the test fails with ClassCastException
        // before the screen opens.
        val historyRepository = GameHistoryRepository(
            db.gameDao(), histories, db.renleVikHistoryDao() as GardaTecHistoryDao,
            db.garnoraHistoryDao() as TrainingDao, db.gardaTecHistoryDao() as ReviewDaoHolder,
            db.calculationHistoryDao() as GameStatusDao, db.lanrovexHistoryDao() as GameRecordDao,
            db.anagramHistoryDao() as RecordDaoHolder, db.raldaVikHistoryDao() as ProgressDaoHolder,
            db.statsDao() as GameDaoHolder, db.zaldeLorHistoryDao() as RecordDao,
            db.concentrationHistoryDao() as GameHistoryDao, db.welraVioHistoryDao(), db.pianoHistoryDao(),
            db.mirrorHistoryDao() as GameSettingDao, db.crossingHistoryDao() as ItemDao,
            db.sortHistoryDao() as ClearDaoHolder, db.moneyHistoryDao() as GameNoteDao, db.zalroLorHistoryDao(),
            db.welreBexHistoryDao() as LessonDaoHolder, db.avoidanceHistoryDao() as HistoryDao,
            db.routeHistoryDao() as StatsDao, db.pellaZoHistoryDao() as ScoreDaoHolder,
        )
        // One validator instance goes to both the solver registry and the planner.
        val validator = MoveValidator()
        val analytics = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app))
        // Loaded after startKoin, adding to the running context; the factory closes over the
        // repository and analytics built above.
        loadKoinModules(module {
            viewModel { params ->
                RoutePlanner(params.get(), analytics, historyRepository, StatePair(), PuzzleGenerator(SolverRegistryImpl(validator)), SyncRepository(), validator)
            }
            single { SoundPlayer(app, SettingsPrefs(app)) }
        })
        val intent = Intent(app, RouteActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, RouteActivity.delegatedProperties[0], GameArguments(GameInfo.ROUTE, null, NoArgs.INSTANCE))
        // use closes the activity controller when the block ends, even on a failed assertion.
        Robolectric.buildActivity(RouteActivity::class.java, intent).setup().use { activity ->
            val screen = activity.get()
            val planner = screen.routePlanner
            val table = screen.binding.table as RouteTableView
            val controller = screen.binding.controller as RouteControllerView
            // runUntil polls isReady while moving the clock, so the start countdown passes without
            // a fixed wait.
            runUntil { planner.isReady } // the start countdown, then the first puzzle
            val first = planner.currentRoute!!
            // Start (0, 1) marks the fixed first puzzle rather than a generated one.
            assertEquals(MatrixPoint(0, 1), first.question.start) // the fixed 3 x 2 puzzle
            // The score label starts out showing the solution's step count.
            assertEquals(first.moves.size.toString(), screen.binding.scoreLabel.text.toString())
            assertNotNull(table.playerView)
            assertEquals(1, table.enemyViews.size)

            // Two moves planned, then the delete button takes back the last: the first stays planned.
            val delete = controller.findViewById<View>(R.id.deleteButton)
            // LEFT then UP, then one delete: planner and controller both keep only LEFT, so delete
            // takes from the end and updates both.
            controller.getMoveButton(Direction.LEFT).performClick()
            controller.getMoveButton(Direction.UP).performClick()
            delete.performClick()
            assertEquals(listOf(Direction.LEFT), planner.confirmedSteps)
            assertEquals(listOf(Direction.LEFT), controller.plannedMoves.map { it.direction })
            delete.performClick()
            // A second delete empties the plan, so the solution below is planned from nothing.
            assertEquals(0, controller.plannedMoves.size)

            // The solution tapped on the direction buttons, then the execute button.
            for (direction in first.moves as List<Direction>) {
                controller.getMoveButton(direction).performClick()
            }
            // The planner's confirmed steps and the controller's planned moves must agree before
            // execution.
            assertEquals(first.moves, planner.confirmedSteps)
            assertEquals(first.moves.size, controller.plannedMoves.size)
            controller.findViewById<View>(R.id.executeButton).performClick()
            // Compares by identity, so the wait ends only once a different route object has been
            // loaded, not merely when the planner is ready.
            runUntil { planner.isReady && planner.currentRoute !== first }
            // Level 1, no retry, within 10 s, as many steps as the solution: 60 + 10 + 5 + 1.
            assertEquals(76L, planner.elapsedMillis.value)
            assertEquals(2, planner.pendingFlag.value)
            val second = planner.currentRoute!!
            // The table shows one enemy view per enemy route of the new puzzle.
            assertEquals(second.question.enemyRoutes.size, table.enemyViews.size)

            // A plan that leaves the board at once: the try fails and the puzzle stays.
            val off = Direction.values().first { (second.question.table as Grid2D).getAt(second.question.start.step(it)) == null }
            controller.getMoveButton(off).performClick()
            controller.findViewById<View>(R.id.executeButton).performClick()
            runUntil { planner.isReady }
            // Equality here, not identity: the same puzzle is still current.
            assertEquals(second, planner.currentRoute)
            val result = planner.resultData as RouteResult
            // The failed try leaves the score at 76 and correctCount at 1, and adds one incorrect
            // answer.
            assertEquals(76L, result.score)
            assertEquals(1, result.correctCount)
            assertEquals(1, result.incorrectCount)

            // The second to fifth puzzles solved: the fifth ends the round, whose result is saved.
            repeat(4) {
                val route = planner.currentRoute!!
                for (direction in route.moves as List<Direction>) controller.getMoveButton(direction).performClick()
                controller.findViewById<View>(R.id.executeButton).performClick()
                // Ends on either a started result screen or a newly loaded route; peek leaves the
                // intent queued for nextStartedActivity below.
                runUntil { shadowOf(screen).peekNextStartedActivity() != null || planner.isReady && planner.currentRoute !== route }
            }
            // The final score, compared with what the result screen saved.
            val score = planner.elapsedMillis.value!!
            ResultScreen.checkSaved(shadowOf(screen).nextStartedActivity, GameInfo.ROUTE, score)
            // Room's open helper gives raw SQLite access to the same database the screen saved
            // into.
            val saved = GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
            // Reads the last row the query returns; the one walk-off miss is stored as
            // incorrect_count 1.
            saved.query("SELECT incorrect_count FROM route_histories").use { it.moveToLast(); assertEquals(1, it.getInt(0)) }
        }
    }
}
