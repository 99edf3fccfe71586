/*
 * Builds a LanrovexRepository over a registry holding the mode-0 words of the words asset, then
 * checks the tables it groups and the boards it builds from them. setUp runs before each test, so
 * every test reads a fresh repository. The clearing test hands each table's grid to takeWords,
 * which rebuilds the fallen layout from the cells still untaken and branches on every word then
 * lying on neighbouring cells, so every order of taking is tried. The board test cycles each
 * word-count group for 30 rounds.
 */
package app.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import app.velnovik.dao.LazyRegistry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import lanrovex.LanrovexQuestion;
import lanrovex.LanrovexQuestionTableCell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanrovexRepositoryTest {

    private LanrovexRepository repository;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LazyRegistry registry = new LazyRegistry(context);
        // The question words of data/lanrovex_words.csv ("word,mode", mode 0), as the words loader files them.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("data/lanrovex_words.csv"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Each line is split on commas and needs a second column; a repeated word only
                // rewrites the same key.
                String[] columns = line.split(",");
                if (columns[1].equals("0")) {
                    registry.entries.put(columns[0], Boolean.TRUE);
                }
            }
        }
        repository = new LanrovexRepository(context, registry);
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, List<Table>> groups() {
        // The value comes back untyped and is cast to the map from word count to tables; get() on
        // a missing count gives null, which the group test reports by number.
        return (Map<Integer, List<Table>>) repository.tablesByWordCount.getValue();
    }

    @Test
    public void tablesPassValidationAndCoverEveryLevelGroup() {
        // Levels draw from group level + 1, capped at 5.
        for (int wordCount = 2; wordCount <= 5; wordCount++) {
            List<Table> tables = groups().get(wordCount);
            assertNotNull("group " + wordCount, tables);
            assertFalse(tables.isEmpty());
        }
    }

    @Test
    public void everyTableClearsWordByWordAlongNeighbouringCellsWhateverWordIsTakenFirst() {
        for (Table table : repository.tables.getValue()) {
            // The walk starts on the table's full grid with no word taken.
            takeWords(table, ((Grid2D) table.map).getData(), new HashSet<>());
        }
    }

    /**
     * With the words in [taken] gone and the blocks above them fallen, some word left lies on
     * orthogonally neighbouring cells in character order (the hint's check); each such word is
     * taken in turn, until none is left.
     */
    private void takeWords(Table table, List<List<Object>> rows, Set<Integer> taken) {
        if (taken.size() == table.wordCount) {
            return;
        }
        // Both maps are TreeMaps, so each word's points come sorted by character index, the order
        // the adjacency check needs.
        Map<Integer, TreeMap<Integer, MatrixPoint>> words = new TreeMap<>();
        for (int x = 0; x < rows.get(0).size(); x++) {
            // y starts at the bottom row and drops only for untaken cells, so those cells pack
            // downward as if the blocks above had fallen: with rows 0 to 3 and row 2 taken, row 3
            // keeps y 3, row 1 lands on 2 and row 0 on 1.
            int y = rows.size() - 1;
            for (int row = rows.size() - 1; row >= 0; row--) {
                TableElement cell = (TableElement) rows.get(row).get(x);
                if (!taken.contains(cell.wordIndex)) {
                    words.computeIfAbsent(cell.wordIndex, w -> new TreeMap<>()).put(cell.characterIndex, new MatrixPoint(x, y--));
                }
            }
        }
        List<Integer> onPath = new ArrayList<>();
        for (Map.Entry<Integer, TreeMap<Integer, MatrixPoint>> word : words.entrySet()) {
            List<MatrixPoint> points = new ArrayList<>(word.getValue().values());
            boolean adjacent = true;
            for (int i = 1; i < points.size(); i++) {
                // A word of one character has no pair to check and always counts as on a path.
                adjacent &= points.get(i - 1).isAdjacent(points.get(i));
            }
            if (adjacent) {
                onPath.add(word.getKey());
            }
        }
        // An empty list is a dead end: words remain but none can be traced.
        assertFalse(table + " with " + taken + " taken: no word on neighbouring cells", onPath.isEmpty());
        for (Integer word : onPath) {
            // Each branch copies the taken set, so sibling branches never see each other's words;
            // a five-word table has at most 5 x 4 x 3 x 2 x 1 = 120 orders.
            Set<Integer> next = new HashSet<>(taken);
            next.add(word);
            takeWords(table, rows, next);
        }
    }

    @Test(timeout = 20000)
    public void boardsUseWordsWithoutSharedCharactersAndShowTheirCharacters() {
        for (int round = 0; round < 30; round++) {
            for (List<Table> tables : groups().values()) {
                // With 3 tables in a group, its first table is built at rounds 0, 3, 6 and so on.
                Table table = tables.get(round % tables.size());
                LanrovexQuestion question = repository.buildBoard(table);
                List<String> words = (List<String>) question.words;
                assertEquals(table.wordCount, words.size());
                Set<Character> seen = new HashSet<>();
                // own drops repeats inside one word, so a word may reuse its own character, while
                // seen.add fails for a character an earlier word of the board had.
                for (String word : words) {
                    Set<Character> own = new HashSet<>();
                    for (char c : word.toCharArray()) {
                        own.add(c);
                    }
                    for (Character c : own) {
                        assertTrue(words + " share " + c, seen.add(c));
                    }
                }
                for (List<Object> row : question.table.getData()) {
                    for (Object cell : row) {
                        if (cell == null) {
                            continue;
                        }
                        LanrovexQuestionTableCell tableCell = (LanrovexQuestionTableCell) cell;
                        String word = words.get(tableCell.wordIndex);
                        String reversed = new StringBuilder(word).reverse().toString();
                        String shown = tableCell.character;
                        // A cell must show the word's character at characterIndex read forward or
                        // reversed, since a board may show a word backwards.
                        assertTrue(shown + " in " + word,
                                shown.equals(String.valueOf(word.charAt(tableCell.characterIndex)))
                                        || shown.equals(String.valueOf(reversed.charAt(tableCell.characterIndex))));
                    }
                }
            }
            // Only the last 20 words are kept out of the next boards.
            assertTrue(repository.recentWords.size() <= 20);
        }
    }
}
