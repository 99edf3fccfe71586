package info.velreto.braintraining.ui.dailygamesresult

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AssistantMessageCallback
import app.dialog.ReviewReminderDialog
import app.sybefen.ObviViaResultArguments
import app.sybefen.ObviViaResultViewModel
import app.util.ViewUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.top.TopActivity
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KProperty

/**
 * The daily training's result screen (issue 12): its view model stores the day's level (from the
 * games' scores) and this screen shows the month and that level; its button goes back to the top
 * screen already in the task (ObviViaResultHandler's kind 12). Its arguments come in the Intent
 * under the name of [arguments] (put there by the screen's launchers through [delegatedProperties]).
 * The review reminder dialog opens on the view model's reviewReminderEvent. The rest of the first
 * commit's result screen (stamp, week strip, radar chart, share, unlock dialog: ObviViaResultHandler)
 * is not in the build yet.
 */
class ObviViaResultActivity : AppCompatActivity(), AssistantMessageCallback {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ObviViaResultArguments by argumentsDelegate

    val viewModel: ObviViaResultViewModel by koinViewModel { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obvivia_result)
        val month = findViewById<TextView>(R.id.resultMonth)
        val level = findViewById<TextView>(R.id.resultLevel)
        viewModel.yearMonthText.observe(this) { month.text = it }
        viewModel.currentLevel.observe(this) { level.text = getString(R.string.daily_games_result_level, it) }
        findViewById<TextView>(R.id.resultTopButton).setOnClickListener {
            ViewUtils.startActivity(this, TopActivity::class.java) { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        }
        // The review reminder (ObviViaResultHandler's kinds 2, 13 and 12): the dialog asks for a
        // review; its review button opens the app's store page and goes back to the top screen.
        viewModel.reviewReminderEvent.observe(this) {
            ReviewReminderDialog().show(supportFragmentManager, ReviewReminderDialog::class.java.simpleName)
        }
        viewModel.clickEvent.observe(this) { ViewUtils.openUrl(this, getString(R.string.market_uri)) }
        viewModel.finishEvent.observe(this) {
            ViewUtils.startActivity(this, TopActivity::class.java) { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ObviViaResultActivity::arguments)
    }
}
