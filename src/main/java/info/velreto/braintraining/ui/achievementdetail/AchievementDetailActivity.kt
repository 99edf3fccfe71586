package info.velreto.braintraining.ui.achievementdetail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achievements2.AchievementDetailArguments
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
 * (AchievementDetailViewModel). The screen's values are those AchievementDetailBinder applies:
 * the title into binding.countSeparator, the rows into recyclerAdapter, the count into
 * binding.currentCount.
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

        viewModel.achievements.observe(this) { title.text = getString(it as Int) }
        viewModel.history.observe(this) { rows ->
            if (rows != null) {
                adapter.items = rows as List<*>
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.words.observe(this) {
            val counts = it as Pair<*, *>
            count.text = getString(R.string.achievement_count, counts.first, counts.second)
        }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AchievementDetailActivity::arguments)
    }
}
