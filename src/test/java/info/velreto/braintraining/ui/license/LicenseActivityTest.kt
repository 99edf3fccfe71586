/*
 * Checks the licence screen on a Koin graph holding only its view model and a sound player. The
 * list is laid out and the first row's title is read, then a click on that row must start a view
 * intent for that library's licence text.
 */
package info.velreto.braintraining.ui.license

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.SettingsPrefs
import info.velreto.braintraining.R
import license.LicenseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sound.SoundPlayer

/** The licence screen lists the libraries; a tapped row opens that library's licence text. */
@RunWith(RobolectricTestRunner::class)
class LicenseActivityTest {

    @Before
    fun koin() {
        val context = RuntimeEnvironment.getApplication()
        // Koin is started here for each test and stopped in @After, because a second startKoin
        // fails while a global context still exists.
        startKoin {
            modules(module {
                viewModel { LicenseViewModel(null) }
                single { SoundPlayer(context, SettingsPrefs(context)) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun listsTheLicencesAndOpensTheTappedOne() {
        val activity = Robolectric.buildActivity(LicenseActivity::class.java).setup().get()
        // Runs posted main-thread work, such as the adapter getting its items, before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Without a measure and layout pass the list binds no rows, so row 0 would have no view
        // holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        assertEquals(12, list.adapter!!.itemCount)
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Glide", firstRow.findViewById<TextView>(R.id.title).text.toString())

        firstRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://raw.githubusercontent.com/bumptech/glide/master/LICENSE", opened.dataString)
    }
}
