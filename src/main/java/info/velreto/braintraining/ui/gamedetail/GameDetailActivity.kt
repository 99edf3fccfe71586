package info.velreto.braintraining.ui.gamedetail

import app.gamedetail.viewmodel.GameDetailArguments
import app.gamedetail.viewmodel.GameDetailViewModel
import app.dialog.AnimationSettingWarningListener

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

import app.dialog.AnimationSettingWarningDialog
import app.gamedetail.viewmodel.GameDetailClickListener
import app.gamedetail.viewmodel.GameDetailIntentSetter
import app.gamedetail.viewmodel.PianoDetailIntentSetter
import app.gamedetail.viewmodel.PianoMusicsIntentSetter
import app.music.PianoMusicsArguments
import app.piano.PianoDetailArguments
import app.gamedetail.viewmodel.TutorialIntentSetter
import app.model2.GameArguments
import app.tutorial5.TutorialArguments
import app.util.ViewUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KProperty

/**
 * A game's detail screen (its best, history chart and start button), opened from a game list
 * tile, the daily training screen and the result graph. Its arguments come in the Intent under the
 * name of [arguments]; its [viewModel] (GameDetailViewModel) holds the game's scores and
 * tutorial state, and its buttons (GameDetailClickListener) act through it: close (0), how to play
 * (3), start (5). What the view model sends opens the next screen as DetailActionLambda's kinds do:
 * the tutorial (resultEvent, kind 4), the game itself (answerEvent, kind 5), and the animation
 * setting warning (warningEvent). The piano's start opens its detail (openEvent, kind 6) or its pieces (closeEvent,
 * kind 7). The rest of DetailActionLambda (chart, achievement, debug screens) is not in the build yet.
 */
class GameDetailActivity : AppCompatActivity(), AnimationSettingWarningListener {
    val arguments: GameDetailArguments by ActivityArgumentDelegate()

    val viewModel: GameDetailViewModel by viewModel { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail)
        findViewById<ImageView>(R.id.gameDetailIcon).setImageResource(arguments.game.iconRes)
        findViewById<TextView>(R.id.gameDetailTitle).setText(arguments.game.titleRes)
        findViewById<android.view.View>(R.id.gameDetailCloseButton).setOnClickListener(GameDetailClickListener(this, 0))
        findViewById<android.view.View>(R.id.gameDetailTutorialButton).setOnClickListener(GameDetailClickListener(this, 3))
        findViewById<android.view.View>(R.id.gameDetailStartButton).setOnClickListener(GameDetailClickListener(this, 5))

        viewModel.resultEvent.observe(this) {
            ViewUtils.startActivity(this, TutorialActivity::class.java, TutorialIntentSetter(it as TutorialArguments, 0))
        }
        viewModel.answerEvent.observe(this) {
            it as GameArguments
            ViewUtils.startActivity(this, it.game.activityClass, GameDetailIntentSetter(it, 0))
        }
        // The piano's start (PianoFirstLaunchTask): its detail screen, or its pieces when it was played today.
        viewModel.openEvent.observe(this) {
            ViewUtils.startActivity(this, PianoDetailActivity::class.java, PianoDetailIntentSetter(it as PianoDetailArguments, 0))
        }
        viewModel.closeEvent.observe(this) {
            ViewUtils.startActivity(this, PianoMusicsActivity::class.java, PianoMusicsIntentSetter(it as PianoMusicsArguments, 0))
        }
        viewModel.warningEvent.observe(this) {
            AnimationSettingWarningDialog().show(supportFragmentManager, AnimationSettingWarningDialog::class.java.simpleName)
        }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(GameDetailActivity::arguments)
    }
}
