package sortcard

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.sortquiz.NumberItem
import app.sortquiz.SortItem
import app.sortquiz.TextItem
import app.util.placeInFrame

/**
 * One of the four cards of a Sort question: its item (a word, or a picture) on its background,
 * placed at ([left], [top]) in the card wrapper with the size [width] x [height]. It stays hidden
 * until SortOrderRenderer reveals it; a tap hands its [index] to [onCardClick].
 */
class SortCardView(
    context: Context,
    val index: Int,
    val item: SortItem,
    background: CardBackground,
    left: Int,
    top: Int,
    width: Int,
    height: Int,
    onCardClick: (Int) -> Unit,
) : FrameLayout(context) {
    init {
        setBackgroundResource(background.resId)
        val content = when (item) {
            is TextItem -> TextView(context).apply {
                text = item.text
                gravity = Gravity.CENTER
                setTextColor(background.textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 4f)
            }
            is NumberItem -> ImageView(context).apply { setImageResource(item.image) }
        }
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = INVISIBLE
        placeInFrame(left, top, width, height)
        setOnClickListener { onCardClick(index) }
    }
}
