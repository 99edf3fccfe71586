package info.velreto.braintraining.ui.games.piano.musics

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.music.Music
import app.music.MusicEventSender
import app.music.MusicListAdapter
import app.music.MusicViewModel
import app.music.PianoMusicsArguments
import app.music.PianoMusicsCallback
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer

/**
 * The list of piano pieces: the locked ones greyed, the unlocked ones with their best score. A
 * tap on an unlocked piece opens the piano game (or its tutorial first), on a locked one the
 * locked message. Its arguments come in the Intent under the name of [arguments]; the game's other
 * code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class PianoMusicsActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: PianoMusicsArguments by argumentsDelegate

    val viewModel: MusicViewModel by viewModel { parametersOf(arguments) }

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    @JvmField
    var recyclerAdapter: MusicListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_piano_musics)
        // A tap on a row (ClickAdapter's music kind): the button sound, then the locked message
        // or the game's arguments.
        val adapter = MusicListAdapter(this) { item ->
            val music = item as Music
            viewModel.unlocked.value = Unit
            if (music.isLocked) {
                viewModel.locked.value = Unit
            } else {
                viewModel.viewModelScope.launch { MusicEventSender(viewModel, music).send() }
            }
            Unit
        }
        recyclerAdapter = adapter
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        viewModel.musics.observe(this) { PianoMusicsCallback(this, 0).invoke(it) }
        viewModel.unlocked.observe(this) { PianoMusicsCallback(this, 1).invoke(it) }
        viewModel.locked.observe(this) { PianoMusicsCallback(this, 2).invoke(it) }
        viewModel.loading.observe(this) { PianoMusicsCallback(this, 3).invoke(it) }
        viewModel.error.observe(this) { PianoMusicsCallback(this, 4).invoke(it) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PianoMusicsActivity::arguments)
    }
}
