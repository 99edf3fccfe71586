package app.sortquiz

/**
 * One card of a sort question: a word or a picture (a drawable id). Items compare by value, so the
 * player's tap is matched against the answer order by equality.
 */
sealed class SortItem

data class TextItem(@JvmField val text: String) : SortItem()

data class NumberItem(@JvmField val image: Int) : SortItem()

/**
 * One balance shown above a weight question. leftSide is true when the left pan holds the heavier
 * shape and hangs lower.
 */
data class BalanceItem(
    @JvmField val leftIcon: Int,
    @JvmField val rightIcon: Int,
    @JvmField val leftSide: Boolean,
)

/** How the four cards are backed: four shuffled colours, or every card on the same side. */
enum class CardColorType { COLORFUL, BACK, FRONT }

/**
 * A question of the Sort game: the title, the four items in shown order, and the items in the
 * order the title asks for. difficulty is the int-coded type of the question (1 for words, 2 for
 * pictures), which picks the card backs and the scoring base.
 */
sealed class SortQuestion(
    @JvmField val text: String,
    @JvmField val items: List<SortItem>,
    @JvmField val order: List<SortItem>,
    @JvmField val difficulty: Int,
) {
    val cardColorType: CardColorType
        get() = CardColorType.values()[difficulty - 1]
}

/** A question with nothing beside the cards. */
class BalanceQuestion(
    info: String,
    choices: List<SortItem>,
    answer: List<SortItem>,
    showNumber: Int,
) : SortQuestion(info, choices, answer, showNumber)

/** The cards are ordered by how often each picture appears in values (drawable ids). */
class CountQuestion(
    text: String,
    items: List<SortItem>,
    order: List<SortItem>,
    @JvmField val values: List<Int>,
) : SortQuestion(text, items, order, 2)

/** The cards are ordered by weight, read from the balances in weights. */
class WeightQuestion(
    text: String,
    items: List<SortItem>,
    order: List<SortItem>,
    @JvmField val weights: List<BalanceItem>,
) : SortQuestion(text, items, order, 2)
