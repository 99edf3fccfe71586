/*
 * Shows a five-column grid of debug ids for one game and opens that game with the id that was
 * tapped. The game comes from the activity arguments. Its enum ordinal picks which repository
 * supplies the count, and the ids run from 0 up to that count. A tap plays the button sound and
 * starts the matching game activity with the id in the "debug_id" extra.
 */
package info.velreto.braintraining.ui.common

import adapter.DebugIdAdapter

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import cube.CountCubeRepository

import databinding.ActivityDebugIdListBinding

import delegate.ActivityArgumentDelegate

import info.velreto.braintraining.R
import info.velreto.braintraining.ui.gamedetail.GameDetailArguments
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity

import lanrovex.LanrovexRepository

import org.koin.android.ext.android.inject

import sound.SoundPlayer

import util.launchActivity

class DebugIdListActivity : AppCompatActivity() {
    lateinit var binding: ActivityDebugIdListBinding
    /**
     * onCreate reads arguments.game for the title, the id count and the launch target, so the
     * starting intent must carry these arguments.
     */
    val arguments: GameDetailArguments by ActivityArgumentDelegate()

    private val zaldeLorProvider: CountCubeRepository by inject()
    private val lanrovexProvider: LanrovexRepository by inject()
    private val soundPlayer: SoundPlayer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugIdListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.gameName.text = getString(arguments.game.nameResId)

        // Ordinal 5 is lanrovex and 9 is count cube; other games list no ids
        val ids = when (arguments.game.ordinal) {
            5 -> lanrovexProvider.count()
            9 -> zaldeLorProvider.count()
            else -> 0
        }

        // For example, a count of 3 gives the ids 0, 1 and 2. Any other game gets a count of 0, so
        // its list is empty and the grid shows nothing.
        val adapter = DebugIdAdapter(this, (0 until ids).toList()) { id ->
            soundPlayer.play(R.raw.button, 0.2f)

            // This switch must stay in step with the one that chose the count, so each id opens
            // the game whose repository counted it.
            when (arguments.game.ordinal) {
                5 -> launchActivity(this, LanrovexActivity::class.java) { intent ->
                    intent.putExtra("debug_id", id)
                }
                9 -> launchActivity(this, ZaldeLorActivity::class.java) { intent ->
                    intent.putExtra("debug_id", id)
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        // Five columns per row, with every item the same size.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
    }
}
