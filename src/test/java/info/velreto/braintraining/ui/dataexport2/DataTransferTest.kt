/*
 * A Robolectric test of the data transfer flow, run under the real application class, which starts
 * the global Koin graph. Two helpers drive it: one taps the settings row and returns the intent of
 * the screen it starts, and the other answers the Google sign-in request with a successful
 * account. The first test saves a play, exports it through the three export screens and clears the
 * data. It then checks that the same row now opens the import, whose sign-in reports completion
 * and brings the history back. The second test imports with an account that never exported and
 * expects the matching message.
 */
package info.velreto.braintraining.ui.dataexport2

import android.app.Activity
import android.content.Intent
import android.view.View
import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.dialog.DataImportMessageDialog
import app.result.SortResult
import app.settings.LinkItem
import app.velnovik.dao.GameDao
import app.settings.SettingItem
import app.settings.clearPending
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import info.velreto.braintraining.App
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.dataexport1.DataExport1Activity
import info.velreto.braintraining.ui.dataexport3.DataExport3Activity
import info.velreto.braintraining.ui.dataimport.DataImportActivity
import info.velreto.braintraining.ui.setting.SettingActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil

/**
 * The data transfer from the settings: with plays stored the row opens the export, whose sign-in
 * uploads them; once the data is cleared the row opens the import, whose sign-in brings them back.
 * An account that exported nothing is told so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DataTransferTest {
    /**
     * This is a getter, so each read asks the Koin graph running at that moment rather than
     * keeping a repository from an earlier graph.
     */
    private val histories get() = GlobalContext.get().get<GameHistoryRepository>()

    @After
    fun stop() {
        // Signing out and stopping Koin lets the next test's application start begin from no user
        // and no graph.
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /** Taps the settings' data transfer row; returns the screen it starts. */
    private fun openDataTransfer(): Intent {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The adapter's rows are filled asynchronously, so the search waits until there are some.
        waitUntil { settings.recyclerAdapter.items.isNotEmpty() }
        val row = settings.recyclerAdapter.items.first { it is LinkItem && it.textResId == R.string.setting_data_transfer_title }
        settings.viewModel().onItemClick(row as SettingItem)
        // The peek leaves the start in place; the next line then takes it, so later checks see
        // only newer starts.
        waitUntil { shadowOf(settings).peekNextStartedActivity() != null }
        return shadowOf(settings).nextStartedActivity
    }

    /** Taps the sign-in button; the Google sign-in screen (which cannot run here) answers with an account. */
    private fun signIn(activity: Activity) {
        activity.findViewById<View>(R.id.dataTransferButton).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // A start for a result is also recorded as a plain start, and this comparison takes that
        // copy out of the queue.
        assertEquals(request.intent, shadowOf(activity).nextStartedActivity)
        // This builds a successful sign-in result with a default account, carried in the extras
        // that a Google sign-in result uses.
        val account = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // Hands the result to the activity as if the sign-in screen had returned OK for that
        // request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account)
    }

    private fun shownMessage(activity: DataImportActivity): String? {
        // The dialog is shown asynchronously, so this waits for its tag before reading the message
        // argument.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(DataImportMessageDialog::class.java.simpleName) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(DataImportMessageDialog::class.java.simpleName)
        // Returns null when the fragment has no arguments.
        return dialog?.arguments?.getString("message")
    }

    @Test
    fun exportedPlaysComeBackThroughTheImportAfterClearing() {
        val player = FirebaseUser("player1", "player@example.com", "google.com")
        // The export and the import both need a current user before sign-in.
        FirebaseAuth.getInstance().updateCurrentUser(player)
        // The app fills the game rows at start; a play is stored once they are there.
        waitUntil { runBlocking { GlobalContext.get().get<GameDao>().getAllGames().isNotEmpty() } }
        // The game rows must exist before this save, as the wait above makes sure.
        runBlocking { histories.saveHistory(GameInfo.SORT, SortResult(120, 12, 1, 900.0), Date(1_000), Date(2_000)) }
        assertTrue(runBlocking { histories.hasAnyHistory() })

        val export1 = Robolectric.buildActivity(DataExport1Activity::class.java, openDataTransfer()).setup().get()
        export1.findViewById<View>(R.id.dataTransferButton).performClick()
        // The first export screen's button starts the second, which is built from the intent it
        // started.
        val export2 = Robolectric.buildActivity(DataExport2Activity::class.java, shadowOf(export1).nextStartedActivity).setup().get()
        signIn(export2)
        waitUntil { shadowOf(export2).peekNextStartedActivity() != null }
        // A successful upload moves on to the third export screen.
        assertEquals(DataExport3Activity::class.java.name, shadowOf(export2).nextStartedActivity.component!!.className)
        // The export signs the account out again.
        assertNull(FirebaseAuth.getInstance().currentUser)

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Clearing through the settings view model removes every stored play, and the next check
        // relies on that.
        runBlocking { settings.viewModel().clearPending() }
        assertFalse(runBlocking { histories.hasAnyHistory() })

        // With no plays stored, the same row now starts the import screen.
        val import = Robolectric.buildActivity(DataImportActivity::class.java, openDataTransfer()).setup().get()
        // The export signed the user out, so the same user is set again for the import.
        FirebaseAuth.getInstance().updateCurrentUser(player)
        signIn(import)
        assertEquals(import.getString(R.string.data_import_complete), shownMessage(import))
        // The import restored the play that was uploaded before the clearing.
        assertTrue(runBlocking { histories.hasAnyHistory() })
    }

    @Test
    fun anAccountThatExportedNothingIsToldSo() {
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("player2", "other@example.com", "google.com"))
        // The import screen is started directly, without going through the settings row.
        val import = Robolectric.buildActivity(DataImportActivity::class.java).setup().get()
        signIn(import)
        assertEquals(import.getString(R.string.data_import_not_export), shownMessage(import))
    }
}
