package h1

import app.game2.TableElement
import lanrovex.LanrovexQuestionTableCell

/**
 * Cell mapper of a Lanrovex board (kind 8): turns a table's reference to character
 * [TableElement.characterIndex] of word [TableElement.wordIndex] into the cell showing that
 * character of the word as displayed; empty cells stay empty.
 */
class LanrovexCellMapper(
    private val kind: Int,
    private val displayWords: Collection<*>,
    private val words: List<*>,
) : (Any?) -> Any? {
    override fun invoke(cell: Any?): Any? {
        val element = cell as TableElement? ?: return null
        val word = displayWords.elementAt(element.wordIndex) as String
        return LanrovexQuestionTableCell(word[element.characterIndex].toString(), element.wordIndex, element.characterIndex)
    }
}
