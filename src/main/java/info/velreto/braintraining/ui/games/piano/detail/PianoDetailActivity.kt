package info.velreto.braintraining.ui.games.piano.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GameScreenBinding
import app.piano.PianoDetailArguments
import app.piano.PianoDetailClickListener
import app.piano.PianoDetailObserver
import app.piano.SyncViewModel
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer

/**
 * The piano detail screen, opened from the piano's game detail when the piano was not played
 * today: it names the piece of the day and replays its score, and offers the tutorial (before it
 * was watched) or the start of the piece. What its [viewModel] (SyncViewModel) sends is drawn by
 * PianoDetailObserver's modes; its buttons are PianoDetailClickListener's actions. Its arguments
 * come in the Intent under the name of [arguments]; the game's other code reads them through
 * [argumentsDelegate] and [delegatedProperties].
 */
class PianoDetailActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: PianoDetailArguments by argumentsDelegate

    val viewModel: SyncViewModel by viewModel { parametersOf(arguments) }

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    /** The screen's views: name, next button and text, start button and text (see onCreate). */
    @JvmField
    var binding: GameScreenBinding? = null

    /** The piano's own sounds, for the score's replay. */
    val pianoSoundEffector by lazy { app.history.enums2.SoundPlayer(this) }

    fun syncViewModel(): SyncViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_piano_detail, null, false) as ConstraintLayout
        val views = GameScreenBinding(
            root,
            root.findViewById<TextView>(R.id.pianoDetailName),
            root.findViewById<AppCompatButton>(R.id.pianoDetailNextButton),
            root.findViewById<TextView>(R.id.pianoDetailNextButtonText),
            root.findViewById<AppCompatButton>(R.id.pianoDetailStartButton),
            root.findViewById<TextView>(R.id.pianoDetailStartButtonText),
            root.findViewById<TextView>(R.id.pianoDetailListen),
        )
        binding = views
        setContentView(root)
        (views.time as AppCompatButton).setOnClickListener(PianoDetailClickListener(this, 0))
        (views.totalCount as AppCompatButton).setOnClickListener(PianoDetailClickListener(this, 1))

        val vm = viewModel
        vm.errorLiveData.observe(this) { PianoDetailObserver(this, 0).invoke(it) }
        vm.unwatchedData.observe(this) { PianoDetailObserver(this, 1).invoke(it) }
        vm.watchedData.observe(this) { PianoDetailObserver(this, 2).invoke(it) }
        vm.pagesLiveData.observe(this) { PianoDetailObserver(this, 3).invoke(it) }
        vm.saveEvents.observe(this) { PianoDetailObserver(this, 4).invoke(it) }
        vm.buttonSoundEvent.observe(this) { PianoDetailObserver(this, 5).invoke(it) }
        vm.gameEvent.observe(this) { PianoDetailObserver(this, 6).invoke(it) }
        vm.tutorialEvent.observe(this) { PianoDetailObserver(this, 7).invoke(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        pianoSoundEffector.release()
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PianoDetailActivity::arguments)
    }
}
