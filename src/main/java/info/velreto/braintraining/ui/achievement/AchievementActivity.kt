package info.velreto.braintraining.ui.achievement

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achievement.AchievementAdapter
import app.achievement.AchievementViewModel
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.reportlist.ReportListActivity
import android.content.Intent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sound.SoundPlayer

/**
 * The achievements screen (issue 14): the daily-training statistics and, per game, the share of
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
            this.adapter = adapter
        }
        viewModel.state.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.refreshEvent.observe(this) { soundPlayer.value.playButton() }
        viewModel.reportEvent.observe(this) { startActivity(Intent(this, ReportListActivity::class.java)) }
    }
}
