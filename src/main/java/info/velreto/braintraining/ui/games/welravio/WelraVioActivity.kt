package info.velreto.braintraining.ui.games.welravio

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GameScreenBinding
import app.model2.GameArguments
import app.ui.welravio.WelraVioHoleView
import app.util.ViewUtils
import app.welravio.model.MoleCharacter
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlinx.coroutines.Job
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import sound.SoundPlayer

/**
 * The whack-a-mole screen. Its arguments come in the Intent under the name of [arguments]; the
 * game's other code reads them through [argumentsDelegate] and [delegatedProperties]. The twelve
 * holes ([holeViews]) sit on the binding's base layout, each with the job of its running
 * animation in [holeJobs].
 */
class WelraVioActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: GameScreenBinding

    @JvmField
    val holeViews: MutableList<WelraVioHoleView?> = MutableList(12) { null }

    @JvmField
    val holeJobs: MutableList<Job?> = MutableList(12) { null }

    val soundPlayer: SoundPlayer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_welravio, null, false) as ConstraintLayout
        binding = GameScreenBinding(
            root,
            root.findViewById(R.id.countSeparator),
            root.findViewById(R.id.currentCount),
            root.findViewById<FrameLayout>(R.id.baseLayout),
            root.findViewById(R.id.score),
            root.findViewById(R.id.time),
            root.findViewById(R.id.totalCount),
            5,
        )
        setContentView(root)
    }

    /** Puts the hole of character [index] of [characters] at ([x], [y]) with the side [size]. */
    fun placeCharacter(characters: List<*>, index: Int, x: Int, y: Int, size: Int) {
        val hole = WelraVioHoleView(
            this,
            characters[index] as MoleCharacter,
            x,
            y,
            size,
            onCharacterDismiss = {},
            onCharacterWhack = {},
        )
        holeViews[index] = hole
        (binding.baseLayout as FrameLayout).addView(hole)
    }

    /** A decoration in front of the holes (grass). */
    fun placeHead(x: Int, y: Int, size: Int) = placeDecoration(R.drawable.whack_a_mole_head, x, y, size)

    /** A decoration in front of the holes (stone). */
    fun placeTail(x: Int, y: Int, size: Int) = placeDecoration(R.drawable.whack_a_mole_tail, x, y, size)

    private fun placeDecoration(drawableResId: Int, x: Int, y: Int, size: Int) {
        val image = ImageView(this)
        image.setImageResource(drawableResId)
        (binding.baseLayout as FrameLayout).addView(image)
        ViewUtils.setFrame(image, x, y, size, size)
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(WelraVioActivity::arguments)
    }
}
