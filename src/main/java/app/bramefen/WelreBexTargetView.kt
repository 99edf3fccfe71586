package app.bramefen

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.geometry.Point2
import app.geometry.Rect
import app.util.ViewUtils
import info.velreto.braintraining.R
import kotlinx.coroutines.delay

/**
 * One word the board asks for, shown under the board as a row of letter slots: empty while it is
 * [active] (no found word shown yet), then the letters of the found word (showWord).
 */
class WelreBexTargetView(context: Context, @JvmField val frame: Rect, letterCount: Int) : LinearLayout(context) {
    /** True until a found word is given to this view. */
    @JvmField
    var active = true

    private val slots: List<TextView>

    init {
        orientation = HORIZONTAL
        val slotSize = frame.height
        slots = List(letterCount) {
            TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(ContextCompat.getColor(context, R.color.seek_words_target_empty))
                textSize = slotSize * 0.4f / resources.displayMetrics.density
            }
        }
        for (slot in slots) {
            val params = LayoutParams(slotSize, slotSize)
            params.marginEnd = slotSize / 10
            addView(slot, params)
        }
        ViewUtils.setFrame(this, frame)
    }

    /**
     * Fills the slots with [word]'s letters one by one, 60 ms apart (null: the slots are emptied);
     * the view is no longer active.
     */
    suspend fun showWord(word: String?) {
        active = false
        for ((index, slot) in slots.withIndex()) {
            slot.text = word?.getOrNull(index)?.toString() ?: ""
            slot.setBackgroundColor(ContextCompat.getColor(context, R.color.seek_words_target_found))
            delay(60L)
        }
    }

    /** Where the slot of letter [index] stands in the board: its top-left corner. */
    fun slotOrigin(index: Int): Point2 = Point2(frame.x + index * (frame.height + frame.height / 10), frame.y)

    /** The letters shown (empty while active). */
    val shownWord: String get() = slots.joinToString("") { it.text }
}
