/*
 * Sets up the achievements list and ties the view model's state and events to AchievementLambda
 * handlers for the activity's lifecycle. The adapter is stored in recyclerAdapter before any
 * observer is registered.
 */
package info.velreto.braintraining.ui.achievement

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achievement.AchievementAdapter
import app.achievement.AchievementLambda
import app.achievement.ObserverWrapper
import app.achievement.AchievementViewModel
import info.velreto.braintraining.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sound.SoundPlayer

/**
 * The achievements screen: the daily-training statistics and, per game, the share of
 * its achievements earned, from the saved history (AchievementViewModel).
 */
class AchievementActivity : AppCompatActivity() {
    val viewModel: AchievementViewModel by viewModel()

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    @JvmField
    var recyclerAdapter: AchievementAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achievement)
        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }
        // Only report clicks and stats selection reach the view model; the other callbacks are
        // empty and do nothing.
        val adapter = AchievementAdapter(
            this,
            onPreviousClick = {},
            onNextClick = {},
            onGraphSelected = {},
            onReportClick = { viewModel.onReportClick() },
            onAchievementClick = {},
            onStatsSelected = { viewModel.onAchievementItemClick(it) },
        )
        recyclerAdapter = adapter
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(this@AchievementActivity)
            // this.adapter is the RecyclerView's property; the bare adapter is the local, which
            // shadows it inside with.
            this.adapter = adapter
        }
        // AchievementLambda's kinds: 0 the list, 1 the report list, 2 a section's achievements, 3 the button sound.
        viewModel.state.observe(this, ObserverWrapper(1, AchievementLambda(this, 0)))
        // refreshEvent and achievementClickTracked share kind 3, so both trigger the button sound.
        // The observers stop with the activity's lifecycle.
        viewModel.refreshEvent.observe(this, ObserverWrapper(2, AchievementLambda(this, 3)))
        viewModel.reportEvent.observe(this, ObserverWrapper(3, AchievementLambda(this, 1)))
        viewModel.achievementClickTracked.observe(this, ObserverWrapper(4, AchievementLambda(this, 3)))
        // Kind 2 opens a section's achievements when the event fires.
        viewModel.openAchievementDetail.observe(this, ObserverWrapper(5, AchievementLambda(this, 2)))
    }
}
