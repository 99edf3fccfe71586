/*
 * Runs the piano game screen by wiring views to its view model. onCreate builds the binding and
 * gives every white key its press and release callbacks. It then forwards each LiveData stream
 * from the view model to PianoActivityHandler under a kind number, or to playSounds. The handlers
 * share the fields below: the score information, key lists, note layouts and guide jobs.
 * scoreInformation is filled from scoreInfoEvents, and setPianoSound does nothing until that has
 * happened.
 */
package info.velreto.braintraining.ui.games.piano.game

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.history.enums2.PianoNote
import app.history.enums2.PianoSound
import app.history.enums2.Pitch
import app.model2.GameArguments
import app.piano2.PianoActivityHandler
import app.piano2.PianoGameViewModel
import app.piano2.PianoPitchRangeAction
import app.piano2.PianoPressAction
import app.piano2.ScoreInformation
import app.piano2.loadPianoSounds
import app.piano2.playPianoSound
import app.piano3.CorrectKeyGuideView
import app.piano3.NoteLayout
import app.piano3.PianoKeyView
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import info.velreto.braintraining.ui.games.piano.game.view.PianoWhiteKeyView
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The piano screen: the notes slide along the staff to the start line, and the player strikes
 * each one on the keyboard when it gets there. PianoActivityHandler draws what the view model
 * sends (the keyboard for the score, the notes, the grades, the guides). Its arguments come in
 * the Intent under the name of [arguments]; the game's other code reads them through
 * [argumentsDelegate] and [delegatedProperties].
 */
class PianoActivity : AppCompatActivity(), GameScreen {
    /**
     * Declared above [arguments] because the `by` clause reads this field while the object is
     * being constructed; placed below it, that property would get a null delegate.
     */
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    /**
     * Created on first access, with [arguments] handed to its Koin factory, so the first read of
     * the view model also reads the arguments.
     */
    val viewModel: PianoGameViewModel by viewModel { parametersOf(arguments) }

    /**
     * The same instance as [viewModel], under another name.
     */
    val gameViewModel: PianoGameViewModel get() = viewModel

    lateinit var binding: PianoBinding

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    /** The piano's own sounds, one set a pitch of the score. */
    val pianoSoundEffector by lazy { app.history.enums2.SoundPlayer(this) }

    /**
     * Null until the first scoreInfoEvents value arrives; setPianoSound returns early while it is
     * null.
     */
    var scoreInformation: ScoreInformation? = null

    var startLineCenterXFromViewStart = 0

    var octave = 0

    var ovalHeightPixels: Int? = null

    var additionalScoreYTranslation: Int? = null

    /**
     * Keyed by an Int; LinkedHashMap iterates in insertion order.
     */
    val noteLayouts = LinkedHashMap<Int, NoteLayout>()

    val beginningOvalsJobs = LinkedHashMap<Int, Job>()

    /**
     * Filled by createAndAddKey in creation order, whether or not the key was laid under the
     * others.
     */
    val blackKeys = ArrayList<PianoKeyView>()

    val waitingNoteGuides = ArrayList<Job>()

    internal val guideViews = ArrayList<CorrectKeyGuideView>()

    /** Where a note stops: its oval on the start line. */
    val lanePosition: Int get() = resources.getDimensionPixelSize(R.dimen.piano_start_line_margin_start)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_piano, null, false) as ConstraintLayout
        // Must be assigned before getWhiteKeys runs below, since reading the lateinit binding
        // earlier would throw.
        binding = PianoBinding(root)
        setContentView(root)
        GameScreens.prepare(this)
        // The eight white keys use kind 1 of both actions, while black keys from createAndAddKey
        // use kind 0.
        getWhiteKeys().forEach { key ->
            key.onTouchDown = { view, pitch, time -> PianoPressAction(this, 1).invoke(view, pitch, time) }
            key.onTouchUp = { view, pitch, time, held -> PianoPitchRangeAction(this, 1).invoke(view, pitch, time, held) }
        }
        val vm = viewModel
        vm.scoreInfoEvents.observe(this) {
            // Stored before the handler runs, so handler 6 and later setPianoSound see the new
            // score.
            scoreInformation = it
            PianoActivityHandler(this, 6).invoke(it)
        }
        // Kind 7 is the same handler that setupBeginningNotes calls with a list of notes.
        vm.resultEvents.observe(this) { PianoActivityHandler(this, 7).invoke(it) }
        vm.gradeEvents.observe(this) { PianoActivityHandler(this, 8).invoke(it) }
        vm.pauseEvents.observe(this) { PianoActivityHandler(this, 9).invoke(it) }
        vm.resetEvents.observe(this) { PianoActivityHandler(this, 10).invoke(it) }
        vm.hintEvents.observe(this) { PianoActivityHandler(this, 11).invoke(it) }
        vm.noteHitEvents.observe(this) { PianoActivityHandler(this, 12).invoke(it) }
        vm.undoEvents.observe(this) { PianoActivityHandler(this, 3).invoke(it) }
        vm.historyEvents.observe(this) { PianoActivityHandler(this, 2).invoke(it) }
        vm.progress.observe(this) { PianoActivityHandler(this, 4).invoke(it) }
        // Both sound streams end in playSounds.
        vm.soundEvents.observe(this) { playSounds(it) }
        vm.lastEvents.observe(this) { playSounds(it) }
        // The song is over: the game-end animation, then the result.
        vm.keyEvents.observe(this) { GameScreens.finishGame(vm) }
    }

    /**
     * Each sound gets its own coroutine in lifecycleScope, so none waits on the one before it, and
     * all are cancelled when the activity is destroyed; an empty list launches nothing.
     */
    private fun playSounds(sounds: List<PianoSound>) {
        for (sound in sounds) {
            lifecycleScope.launch { playPianoSound(this@PianoActivity, sound) }
        }
    }

    /**
     * Throws if called before onCreate has set the binding.
     */
    fun getWhiteKeys(): List<PianoWhiteKeyView> = binding.whiteKeys

    fun soundPlayer(): SoundPlayer = soundPlayerLazy.value

    fun game(): PianoGameViewModel = viewModel

    /** Lays the notes already due on the staff. */
    fun setupBeginningNotes(notes: List<PianoNote>) {
        PianoActivityHandler(this, 7).invoke(notes)
    }

    /**
     * Adds a black key at x. With flat, the key plays the flat name of its pitch (the score writes
     * flats). A key past the screen edge (inScreen false) is laid under the others.
     */
    fun createAndAddKey(pitch: Pitch, flat: Boolean, x: Int, width: Int, height: Int, inScreen: Boolean = true) {
        val keyPitch = if (flat) {
            // Takes the first pitch with accidental 3 that shares this pitch's sound resource; if
            // none matches, the key keeps the given pitch.
            Pitch.values().firstOrNull { it.accidental == 3 && it.rawResId == pitch.rawResId } ?: pitch
        } else {
            pitch
        }
        val key = PianoKeyView(this, keyPitch, x, width, height, PianoPressAction(this, 0), PianoPitchRangeAction(this, 0))
        blackKeys.add(key)
        // Index 0 puts the key first among the layout's children, so it is drawn beneath keys
        // added later.
        if (inScreen) binding.blackKeyLayout.addView(key) else binding.blackKeyLayout.addView(key, 0)
    }

    /** Loads the sounds of the score's pitches; the ticker starts once they are in. */
    suspend fun setPianoSound(whitePitches: List<Pitch>, blackKeyAccidental: Int) {
        val information = scoreInformation ?: return
        // Loads from the stored score information, not from the two parameters.
        loadPianoSounds(this, information)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy player is created here if nothing used it earlier, then released.
        pianoSoundEffector.release()
    }

    /**
     * The one view model serves as game logic, menu host and controller.
     */
    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    /** The screen's views that the game code reaches. */
    class PianoBinding(@JvmField val rootLayout: ConstraintLayout) {
        @JvmField val timerForegroundText: TextView = rootLayout.findViewById(R.id.timerForegroundText)
        @JvmField val correctCountText: TextView = rootLayout.findViewById(R.id.correctCountText)
        @JvmField val scoreLayout: FrameLayout = rootLayout.findViewById(R.id.scoreLayout)
        // The same view as scoreLayout.
        @JvmField val playField: FrameLayout = scoreLayout
        @JvmField val keyboardLayout: ConstraintLayout = rootLayout.findViewById(R.id.keyboardLayout)
        @JvmField val blackKeyLayout: FrameLayout = rootLayout.findViewById(R.id.blackKeyLayout)
        @JvmField val blackKeySpace: View = rootLayout.findViewById(R.id.blackKeySpace)
        @JvmField val wKeySpace: View = rootLayout.findViewById(R.id.wKeySpace)
        @JvmField val c4Ovals: View = rootLayout.findViewById(R.id.c4Ovals)
        @JvmField val dsGreen: View = rootLayout.findViewById(R.id.dsGreen)
        @JvmField val eYellow: View = rootLayout.findViewById(R.id.eYellow)
        @JvmField val ds5: View = rootLayout.findViewById(R.id.ds5)
        @JvmField val d5: View = rootLayout.findViewById(R.id.d5)
        @JvmField val whiteKeyText1: TextView = rootLayout.findViewById(R.id.whiteKeyText1)
        @JvmField val whiteKeyText2: TextView = rootLayout.findViewById(R.id.whiteKeyText2)
        @JvmField val whiteKeyText3: TextView = rootLayout.findViewById(R.id.whiteKeyText3)
        @JvmField val whiteKeyText4: TextView = rootLayout.findViewById(R.id.whiteKeyText4)
        @JvmField val whiteKeyText5: TextView = rootLayout.findViewById(R.id.whiteKeyText5)
        @JvmField val whiteKeyText6: TextView = rootLayout.findViewById(R.id.whiteKeyText6)
        @JvmField val whiteKeyText7: TextView = rootLayout.findViewById(R.id.whiteKeyText7)
        @JvmField val whiteKeyText8: TextView = rootLayout.findViewById(R.id.whiteKeyText8)
        // In the order whiteKey1 to whiteKey8, which is the order in which onCreate wires them.
        @JvmField val whiteKeys: List<PianoWhiteKeyView> = listOf(
            R.id.whiteKey1, R.id.whiteKey2, R.id.whiteKey3, R.id.whiteKey4,
            R.id.whiteKey5, R.id.whiteKey6, R.id.whiteKey7, R.id.whiteKey8,
        ).map { rootLayout.findViewById(it) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PianoActivity::arguments)
    }
}
