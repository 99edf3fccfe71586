package info.velreto.braintraining.ui.report

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AchievementAdapter
import app.report.ItemViewModel
import app.report.ReportArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The report screen (issue 14) of the day its arguments name: the achievements earned that day,
 * game by game (ItemViewModel).
 * Its arguments come in the Intent under the name of [arguments] (put there by [Extra]); the
 * screen's other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class ReportActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ReportArguments by argumentsDelegate

    val viewModel: ItemViewModel by viewModel { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }
        val date = arguments.baseDate
        findViewById<TextView>(R.id.titleView).text =
            getString(R.string.report_day_title, date.year, date.monthValue, date.dayOfMonth)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        viewModel.results.observe(this) { groups ->
            val achievements = ArrayList(groups.flatMap { it.achievements })
            list.adapter = AchievementAdapter(1, achievements)
            findViewById<View>(R.id.noData).visibility = if (achievements.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** The extras that start this screen with [arguments]. */
    class Extra(private val arguments: ReportArguments) {
        val bundle: Bundle
            get() = Bundle().apply { putParcelable(delegatedProperties[0].name, arguments) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReportActivity::arguments)
    }
}
