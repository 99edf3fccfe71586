package info.velreto.braintraining.ui.tutorial

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData

import app.binding.PauseDialogBinding
import app.tutorial5.TutorialActionHandler
import app.tutorial5.TutorialClickListener
import app.tutorial5.TutorialPagerAdapter

import app.tutorial5.TutorialArguments
import app.tutorial5.TutorialViewModel

import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R

import org.koin.android.ext.android.inject

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KProperty

import sound.SoundPlayer

/**
 * A game's tutorial pages, opened from the game detail and piano screens. Its arguments come in
 * the Intent under the name of [arguments]; its [viewModel] (TutorialViewModel) holds the pages,
 * and its buttons (TutorialClickListener) step through them or start the game. Its layout
 * (activity_tutorial) is bound by PauseDialogBinding.bindTutorial; the pager's pages come from
 * TutorialPagerAdapter (TutorialPages).
 */
class TutorialActivity : AppCompatActivity() {
    val arguments: TutorialArguments by ActivityArgumentDelegate()

    val viewModel: TutorialViewModel by viewModel { parametersOf(arguments) }

    lateinit var binding: PauseDialogBinding

    @JvmField
    val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PauseDialogBinding.bindTutorial(layoutInflater.inflate(R.layout.activity_tutorial, null))
        setContentView(binding.root)
        val model = viewModel
        binding.viewPager.adapter = TutorialPagerAdapter(this, arguments.gameArguments.game, model.pageCount)
        binding.viewPager.registerOnPageChangeCallback(model.pageCallback)
        binding.nextButton.setOnClickListener(TutorialClickListener(this, 0))
        binding.startButton.setOnClickListener(TutorialClickListener(this, 1))
        // Each event or state goes to TutorialActionHandler's kind for it.
        val handled = listOf<LiveData<*>>(model.finishEvent, model.pageNumber, model.nextButtonVisible,
            model.startButtonVisible, model.previousPageEvent, model.nextPageEvent, model.soundEvent,
            model.openGameEvent, model.openPianoDetailEvent, model.openPianoMusicsEvent)
        handled.forEachIndexed { kind, data ->
            val handler = TutorialActionHandler(this, kind)
            data.observe(this) { handler.invoke(it) }
        }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TutorialActivity::arguments)
    }
}
