/*
 * Builds the screen in code: a vertical LinearLayout with a close button on top and a RecyclerView
 * filling the rest. The rows come from RouteViewModel.items, and a tapped row runs
 * itemSelectionJob in the view model's coroutine scope. The view model's other events only give
 * feedback: statusEvents plays the button sound, while selectEvents and resetEvents each show a
 * toast naming the minimum that was kept. The adapter is set on the list before items is observed,
 * so the first list that arrives already has an adapter to fill.
 */
package info.velreto.braintraining.ui.settingdailygames

import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MixedListAdapter
import app.route.viewmodel.ItemSelection
import app.route.viewmodel.RouteViewModel
import app.route.viewmodel.itemSelectionJob
import info.velreto.braintraining.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import sound.SoundPlayer

/**
 * The daily-games settings (opened from the settings screen): one switch per unlocked game saying
 * whether it may be picked as a daily game. At least three games of three categories stay on.
 */
class SettingObviViaActivity : AppCompatActivity() {
    internal val viewModel: RouteViewModel by viewModel()
    val soundPlayer: SoundPlayer by inject()
    lateinit var recyclerAdapter: MixedListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this)
        // The button gets R.id.closeButton, the same id the settings screen looks up for its own
        // close button.
        val close = ImageButton(this).apply {
            id = R.id.closeButton
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(close)
            // With a height of 0 and a weight of 1, the list takes whatever height the close
            // button leaves and scrolls inside it.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setTitle(R.string.setting_daily_games_title)
        // The adapter of kind 5 must hand this lambda ItemSelection values, because each value is
        // cast to that type before the job is launched.
        recyclerAdapter = MixedListAdapter(this, { selection: Any? ->
            viewModel.viewModelScope.launch { itemSelectionJob(viewModel, selection as ItemSelection) }
        }, 5)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = recyclerAdapter

        viewModel.items.observe(this) {
            // The adapter's list is replaced as a whole, so every row is bound again.
            recyclerAdapter.items = it
            recyclerAdapter.notifyDataSetChanged()
        }
        // The event's value is not read; each status event only plays the button sound.
        viewModel.statusEvents.observe(this) { soundPlayer.playButton() }
        viewModel.selectEvents.observe(this) {
            Toast.makeText(this, R.string.setting_daily_games_minimum_games, Toast.LENGTH_SHORT).show()
        }
        viewModel.resetEvents.observe(this) {
            Toast.makeText(this, R.string.setting_daily_games_minimum_categories, Toast.LENGTH_SHORT).show()
        }
    }
}
