package info.velreto.braintraining.ui.achievementdetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achievement.ObserverWrapper
import app.achievements2.AchievementDetailArguments
import app.achievements2.AchievementDetailBinder
import app.achievements2.AchievementDetailViewModel
import app.achievements2.MixedRecyclerAdapter
import app.binding.GameScreenBinding
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KProperty

/**
 * A game's achievements (or the daily training's), opened from a section of the achievements
 * screen: the title, the count earned of all, and each achievement earned or not
 * (AchievementDetailViewModel). AchievementDetailBinder applies the screen's values: the title
 * into binding.countSeparator, the rows into recyclerAdapter, the count into binding.currentCount.
 */
class AchievementDetailActivity : AppCompatActivity() {
    val arguments: AchievementDetailArguments by ActivityArgumentDelegate()

    val viewModel: AchievementDetailViewModel by viewModel { parametersOf(arguments) }

    @JvmField
    var binding: GameScreenBinding? = null

    @JvmField
    var recyclerAdapter: MixedRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_achievement_detail, null, false) as ConstraintLayout
        setContentView(root)
        val closeButton = root.findViewById<View>(R.id.closeButton)
        val title = root.findViewById<TextView>(R.id.title)
        val count = root.findViewById<TextView>(R.id.count)
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        binding = GameScreenBinding(root, title, count, closeButton, list, title, count, 0)
        closeButton.setOnClickListener { finish() }
        val adapter = MixedRecyclerAdapter(this, 0)
        recyclerAdapter = adapter
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        // The title, the rows and the count earned of all (AchievementDetailBinder's kinds 0, 1, 2).
        viewModel.achievements.observe(this, ObserverWrapper(1, AchievementDetailBinder(this, 0)))
        viewModel.history.observe(this, ObserverWrapper(2, AchievementDetailBinder(this, 1)))
        viewModel.words.observe(this, ObserverWrapper(3, AchievementDetailBinder(this, 2)))
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AchievementDetailActivity::arguments)
    }
}
