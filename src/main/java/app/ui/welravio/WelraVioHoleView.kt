/*
 * Shows one hole with a character that can rise out of it and sink back, and reports taps on the
 * risen character. The constructor sizes every child from size and places the hole with
 * layoutHole. runSequence sets the character, raises it with moveCharacter in one or two steps,
 * waits, and lowers it through slideDownAndDismiss, which calls onCharacterDismiss. Touches on the
 * hole, or forwarded from characterView, go to onTouch, which calls onCharacterWhack when the
 * touch lies near the character and it has risen far enough. The character field is the state that
 * the sequence and the touch test share.
 */
package app.ui.welravio

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.device.isTablet
import app.view.layoutHole
import app.view.moveCharacter
import app.util.setFlipped as setMirrored
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.welravio.view.WelraVioCharacterImageView
import app.welravio.model.MoleCharacter
import app.welravio.model.MoleSpeed
import java.security.SecureRandom
import kotlinx.coroutines.delay

/**
 * All geometry derives from size, the hole width in pixels. holeX and holeY are handed to
 * layoutHole once and are not kept.
 */
class WelraVioHoleView(
    context: Context,
    @JvmField var character: MoleCharacter?,
    holeX: Int,
    holeY: Int,
    val size: Int,
    val onCharacterDismiss: (MoleCharacter) -> Unit,
    val onCharacterWhack: (MoleCharacter) -> Unit,
) : FrameLayout(context), View.OnTouchListener {
    @JvmField val characterView: WelraVioCharacterImageView
    private val tapBlock: View
    /**
     * This is the character's top margin when hidden. The risen position is y 0, so the halfway
     * step and the visibility test are both measured against this value.
     */
    private val characterTopY: Int

    init {
        inflate(context, R.layout.whack_a_mole_character, this)

        val holeUpperView: ImageView = findViewById(R.id.holeUpper)
        val holeLowerView: ImageView = findViewById(R.id.holeLower)
        characterView = findViewById(R.id.character)
        tapBlock = findViewById(R.id.tapBlock)

        // The hole is 193/100 as tall as it is wide, so a size of 100 gives a height of 193.
        val height: Int = size * 193 / 100

        layoutHole(
            view = this,
            x = holeX,
            y = holeY,
            width = size,
            height = height,
        )

        if (isTablet()) {
            holeUpperView.setMirrored(true)
            holeLowerView.setMirrored(true)
        }

        // Both hole images start 38/193 of the height down, which is 38 pixels for a size of 100.
        val holeMargin =
            height * 38 / 193

        with(holeUpperView.layoutParams as LayoutParams) {
            topMargin = holeMargin
            holeUpperView.layoutParams = this
        }

        with(holeLowerView.layoutParams as LayoutParams) {
            topMargin = holeMargin
            holeLowerView.layoutParams = this
        }

        // The character starts hidden below the hole edge
        with(characterView.layoutParams as LayoutParams) {
            // The character is 60% of the hole width with a 348:379 aspect. For size 100 that
            // gives width 60, height 65 and a start margin of 20 to centre it. The top margin of
            // 65 pushes it one full height down, and that value is also stored as characterTopY.
            width = (size * 0.6f).toInt()
            this.height = width * 379 / 348
            marginStart = (size - width) / 2
            topMargin = this.height
            characterTopY = this.height
            characterView.layoutParams = this
        }

        // Touch-downs on the character go through the same hit test as touches on the hole.
        characterView.onTouchDown = { onTouch(this, it) }

        with(tapBlock.layoutParams as LayoutParams) {
            topMargin = height * 60 / 193
            tapBlock.layoutParams = this
        }
        // The empty listener makes tapBlock clickable. It therefore takes the touches that land on
        // it, from 60/193 of the height downward, and those touches do not reach this view's own
        // touch listener.
        tapBlock.setOnClickListener {}

        setOnTouchListener(this)
    }

    private val characterX: Int
        get() = (characterView.layoutParams as LayoutParams).marginStart

    suspend fun slideDownAndDismiss(
        speed: MoleSpeed,
    ) {

        // The character is read once, so the dismiss callback receives the one that was moved even
        // if the field changes meanwhile.
        val currentCharacter =
            character

        // With no character set, nothing moves and no dismiss callback fires.
        if (currentCharacter == null) {
            return
        }

        moveCharacter(
            characterView = characterView,
            x = characterX,
            y = characterTopY,
            duration = speed.durationMs,
        )

        // The character field stays set after dismissal. Once the view is back at characterTopY,
        // only the visibility check in onTouch keeps later touches from counting.
        onCharacterDismiss(
            currentCharacter,
        )
    }

    suspend fun popUp(
        speed: MoleSpeed,
    ) {
        moveCharacter(
            characterView = characterView,
            x = characterX,
            y = 0,
            duration = speed.durationMs,
        )
    }

    /**
     * The given character replaces the field before anything moves, and its drawable id goes
     * through toImageResource before it is shown. Each run faces the character a random way.
     */
    suspend fun runSequence(
        character: MoleCharacter,
        speed: MoleSpeed,
        stepCount: Int,
    ) {

        this.character = character

        character.drawableResId
            .toImageResource()
            .also(characterView::setImageResource)

        characterView.setMirrored(
            SecureRandom().nextBoolean(),
        )

        // A stepCount of 1 rises straight up, and 2 stops halfway first. Any other value skips
        // rising, so the character only waits and is then slid down and dismissed.
        when (stepCount) {
            1 -> {
                popUp(
                    speed = speed,
                )
            }

            2 -> {
                // Stop halfway between the hidden and the popped-up position first
                moveCharacter(
                    characterView = characterView,
                    x = characterX,
                    y = (characterTopY + 0) / 2,
                    duration = speed.durationMs,
                )

                popUp(
                    speed = speed,
                )
            }
        }

        // The character stays up for speed.delayMs before it goes back down.
        delay(speed.delayMs)

        slideDownAndDismiss(
            speed = speed,
        )
    }

    /**
     * The centre is in the parent's coordinates, summed from the hole's and the character's
     * margins plus half the character size. For a hole at start 300 and top 200, with the hidden
     * character above (20, 65, 60x65), it is (350, 297).
     */
    val characterCenterPoint: Point
        get() {
            val holeLayoutParams =
                layoutParams as LayoutParams

            val characterLayoutParams =
                characterView.layoutParams as LayoutParams

            return Point(
                holeLayoutParams.marginStart +
                        characterLayoutParams.marginStart +
                        characterLayoutParams.width / 2,

                holeLayoutParams.topMargin +
                        characterLayoutParams.topMargin +
                        characterLayoutParams.height / 2,
            )
        }

    override fun onTouch(
        view: View,
        motionEvent: MotionEvent,
    ): Boolean {

        if (motionEvent.action == MotionEvent.ACTION_DOWN) {

            val touchY =
                motionEvent.y

            val viewTop =
                characterView.top

            val viewHeight =
                characterView.height

            // The hit band reaches a quarter of the character height above and below it. For
            // height 65 that is 16, so touches from top - 16 to top + 81 count.
            val extraTouchArea =
                viewHeight / 4

            val minimumWhackY =
                viewTop - extraTouchArea

            val maximumWhackY =
                viewTop + viewHeight + extraTouchArea

            // The character counts as up once its top is no lower than halfway plus that margin.
            // With characterTopY 65 and a margin of 16 the limit is 48, so the halfway stop at 32
            // counts and the hidden position at 65 does not.
            val characterVisible =
                viewTop <= (0 + characterTopY) / 2 + extraTouchArea

            if (
                touchY >= minimumWhackY &&
                touchY <= maximumWhackY &&
                characterVisible
            ) {

                character?.let(onCharacterWhack)
            }
        }

        // Every event is consumed, whether it whacked or not, so this view keeps receiving the
        // rest of the gesture.
        return true
    }

    companion object {
        /** Read by NavigationClickHandler mode 6 (a static read with no effect). */
        const val DEFAULT_STATE = 0
    }
}
