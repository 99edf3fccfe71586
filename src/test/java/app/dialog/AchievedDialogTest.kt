/*
 * Shows AchievedDialog in a host activity that implements its listener and counts the callbacks.
 * The test checks the dialog's list rows against the achievements passed in, then checks that
 * tapping OK reaches the host exactly once.
 */
package app.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.constant.BadgeImage
import app.constant.GameInfo
import app.geometry.AchievementDto
import info.velreto.braintraining.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The achieved dialog lists the achievements it is given and tells its host when it closes. */
@RunWith(RobolectricTestRunner::class)
class AchievedDialogTest {

    class Host : AppCompatActivity(), AchievedDialogListener {
        /**
         * Counts the onDialogDetached calls; one OK tap must leave this at 1.
         */
        var detached = 0
        override fun onDialogDetached() {
            detached++
        }
    }

    @Test
    fun theDialogListsTheEarnedAchievementsAndClosesOnOk() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val achievements = listOf(
            AchievementDto(401, "Calculation: score 500", BadgeImage.IMAGE1, 2, Date(), GameInfo.CALCULATION, null, null),
            AchievementDto(402, "Calculation: score 1000", BadgeImage.IMAGE2, 2, Date(), GameInfo.CALCULATION, null, null),
        )
        val dialog = AchievedDialog.newInstance(achievements)
        dialog.show(host.supportFragmentManager, AchievedDialog::class.java.simpleName)
        // Idling runs the pending show transaction, so the dialog and its views exist before they
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's list gets no real layout pass here; measuring it and laying it out at 800
        // by 2000 creates the holders for both rows, so findViewHolderForAdapterPosition does not
        // return null.
        list.measure(0, 0)
        list.layout(0, 0, 800, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val names = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name).text.toString() }
        // The row names must keep the order of the list that was given.
        assertEquals(achievements.map { it.achievementName }, names)

        dialog.dialog!!.findViewById<android.view.View>(R.id.okButton).performClick()
        // The dismissal and its callback are posted, so the looper is idled before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.detached)
    }
}
