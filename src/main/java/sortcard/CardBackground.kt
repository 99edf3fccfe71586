package sortcard

import android.graphics.Color
import info.velreto.braintraining.R

/** The background of a Sort card (SortOrderRenderer picks one per card), with a text colour readable on it. */
sealed interface CardBackground {
    val resId: Int
    val textColor: Int
}

/** One of the four coloured card backgrounds (sort_card_background1 to 4). */
data class CardBackgroundRes(override val resId: Int) : CardBackground {
    override val textColor: Int
        get() = Color.WHITE
}

/** A side of the plain card, which every card of a question shows alike. */
enum class CardSide(override val resId: Int, override val textColor: Int) : CardBackground {
    FRONT(R.drawable.sort_card_front, Color.rgb(0x21, 0x21, 0x21)),
    BACK(R.drawable.sort_card_back, Color.WHITE),
}
