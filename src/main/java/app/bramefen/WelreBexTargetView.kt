package app.bramefen

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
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
        // Three slots, each 32% of the width, 34% of the width apart (the found-word flight aims
        // at the same places).
        val slotWidth = (frame.width * 0.32f).toInt()
        val slotGap = (frame.width * 0.34f).toInt()
        slots = List(letterCount) {
            TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(ContextCompat.getColor(context, R.color.seek_words_target_empty))
                textSize = minOf(slotWidth, frame.height) * 0.6f / resources.displayMetrics.density
            }
        }
        for (slot in slots) {
            val params = LayoutParams(slotWidth, frame.height)
            params.marginEnd = slotGap - slotWidth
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

    /** The letters shown (empty while active). */
    val shownWord: String get() = slots.joinToString("") { it.text }
}
