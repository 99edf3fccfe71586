package info.velreto.braintraining.ui.gamelist

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.constant.GameInfo
import app.gamedetail.viewmodel.GameDetailArguments
import app.gamelist.GameListAction
import app.gamelist.GameListAdapter
import app.gamelist.GameListAdsLoader
import app.gamelist.GameListClickListener
import app.gamelist.GameListViewModel

import info.velreto.braintraining.R

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import sound.SoundPlayer

/**
 * The game list screen, opened from the top screen's game list button: every game with its lock,
 * best score and last play; a tile opens the game's detail, a locked tile tells how to unlock it.
 */
class GameListActivity : AppCompatActivity() {

    val viewModel: GameListViewModel by viewModel()

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    @JvmField
    var recyclerAdapter: GameListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_list)
        findViewById<View>(R.id.closeButton).setOnClickListener(GameListClickListener(this, 0))

        // The locked-tile event carries no game (ClickReference kind 4 sends Unit on it).
        @Suppress("UNCHECKED_CAST")
        val lockedTapEvent = viewModel.openGameEvent as MutableLiveData<Any>
        val adapter = GameListAdapter(
            this,
            // A locked tile: the tap sound and the locked message.
            {
                viewModel.refreshEvent.setValue(Unit)
                lockedTapEvent.setValue(Unit)
            },
            { game: Any? -> GameListAction(this, 3).invoke(GameDetailArguments(game as GameInfo, null)) },
            // The sudoku tile: the tap sound and the sudoku link.
            {
                viewModel.refreshEvent.setValue(Unit)
                viewModel.errorEvent.setValue(Unit)
            },
        )
        recyclerAdapter = adapter
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = GridLayoutManager(this@GameListActivity, 2)
            this.adapter = adapter
        }

        viewModel.gameListLive.observe(this) { GameListAction(this, 0).invoke(it) }
        lockedTapEvent.observe(this) { GameListAction(this, 1).invoke(it) }
        viewModel.refreshEvent.observe(this) { GameListAction(this, 2).invoke(it) }
        viewModel.errorEvent.observe(this) { GameListAction(this, 4).invoke(it) }
        viewModel.navigateEvent.observe(this) { GameListAction(this, 5).invoke(it) }
        viewModel.loadEvent.observe(this) { GameListAction(this, 6).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // Scores and last plays change while a game is played, so the list is built on each return.
        lifecycleScope.launch { GameListAdsLoader(viewModel).invoke() }
    }

    companion object {
        /** Read by the list's listeners before they reach the activity (its class is loaded). */
        @JvmField
        val clinitTrigger: Int = 0
    }
}
