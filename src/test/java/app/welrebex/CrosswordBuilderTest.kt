package app.welrebex

import app.geometry.MatrixPoint
import app.util.DateUtils
import app.velnovik.dao.KanaDictionary
import org.junit.Assert.assertEquals
import org.junit.Test
import words.Level
import words.ProviderInfo
import words.ProviderKind

/** The seek-words scan: on the level-1 starter board only paths spelling a dictionary word are placed. */
class CrosswordBuilderTest {
    @Test
    fun starterBoardPlacesTheDictionaryWordsItSpells() {
        val dictionary = KanaDictionary(null)
        dictionary.kanaEntries["うさぎ"] = ProviderInfo("うさぎ", "兎", ProviderKind.HIGH)
        dictionary.kanaEntries["やかん"] = ProviderInfo("やかん", "薬缶", ProviderKind.HIGH)
        val grid = DateUtils.toMutableGrid2D(
            listOf(listOf('や', 'う', 'さ', 'ぎ', 'い'), listOf(null, 'か', null, 'ん', null))
        )
        val found = CrosswordBuilder.collectWords(Level.LEVEL1, grid)
        // three-letter paths along neighbours, never back to the start: やうさ, うさぎ, かうさ ... but not やかん
        assert(found.any { (it as StringWithPoints).string == "かうさ" })
        val placed = CrosswordBuilder(dictionary).toPlacedWords(found).map { it as WordAndPoints }
        assertEquals(listOf("うさぎ"), placed.map { it.word.word })
        assertEquals(listOf(MatrixPoint(1, 0), MatrixPoint(2, 0), MatrixPoint(3, 0)), placed[0].points)
    }
}
