package app.game2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.velnovik.dao.LazyRegistry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    @Test(timeout = 20000)
    public void boardsUseWordsWithoutSharedCharactersAndShowTheirCharacters() {
        for (int round = 0; round < 30; round++) {
            for (List<Table> tables : groups().values()) {
                Table table = tables.get(round % tables.size());
                LanrovexQuestion question = repository.buildBoard(table);
                List<String> words = (List<String>) question.words;
                assertEquals(table.wordCount, words.size());
                Set<Character> seen = new HashSet<>();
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
