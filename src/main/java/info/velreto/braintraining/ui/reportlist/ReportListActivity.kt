/*
 * Lists the reports: the view model's days go to ReportListHandler kind 0, which fills the list
 * held in binding. A tapped row passes its ReportRange through handler kinds 1 and then 2, which
 * opens a weekly report starting on that range's first day.
 */
package info.velreto.braintraining.ui.reportlist

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PauseDialogBinding
import app.dialog.MixedListAdapter
import app.report.ReportArguments
import app.report2.ReportPeriod
import app.report3.CalendarViewModel
import app.report3.ReportListHandler
import app.report3.ReportRange
import info.velreto.braintraining.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import sound.SoundPlayer

/**
 * The report list, opened from the achievements screen: one report a row from today
 * back to the first saved play, under month titles (CalendarViewModel); a row opens its report.
 */
class ReportListActivity : AppCompatActivity() {
    val viewModel: CalendarViewModel by viewModel()

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    /** The list's views: abortButton is the list, dialogTitle the no-data text (ReportListHandler). */
    @JvmField
    var binding: PauseDialogBinding? = null

    @JvmField
    var recyclerAdapter: MixedListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_report_list, null, false) as ConstraintLayout
        setContentView(root)
        val closeButton = root.findViewById<View>(R.id.closeButton)
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        // The list and the no-data view each fill two slots of the binding. The binding is set
        // before days is observed at the end of onCreate, so the handler has views to fill.
        binding = PauseDialogBinding(root, closeButton, list, list, root.findViewById(R.id.noData), root.findViewById(R.id.noData), 0)
        // Close only finishes the screen; no sound is played here.
        closeButton.setOnClickListener { finish() }

        val adapter = MixedListAdapter(this, { item: Any? ->
            val range = item as ReportRange
            ReportListHandler(this, 1).invoke(Unit)
            val date = range.startDate
            // The start day becomes midnight in the device's zone, and the period is always
            // WEEKLY. ZonedDateTime.of throws if month is outside 1 to 12 or the day does not
            // exist in that month.
            ReportListHandler(this, 2).invoke(ReportArguments(
                ZonedDateTime.of(date.year, date.month, date.day, 0, 0, 0, 0, ZoneId.systemDefault()), ReportPeriod.WEEKLY))
        }, 3)
        recyclerAdapter = adapter
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        viewModel.days.observe(this) { ReportListHandler(this, 0).invoke(it) }
    }
}
