package app.velnovik.dao;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import games.anagram.model.AnagramQuestion;
import app.collections.CollectionUtils;
import app.coroutine.CsvReader;
import app.support.KotlinSupport;
import app.text.Encodings;
import app.text.StringPad;

public final class AnagramQuestionLoader {
    public final Context context;

    public AnagramQuestionLoader(Context context) {
        this.context = context;
    }

    /**
     * Turns each line of the anagram CSV asset into an AnagramQuestion. Failures are rethrown
     * without being wrapped or declared.
     */
    public final ArrayList loadAnagramQuestions() {
        try {
            ArrayList list;
            InputStream inputStream = this.context.getResources().getAssets().open("data/anagram_questions.csv");
            KotlinSupport.checkExpression(inputStream, "context.resources.assets\u2026a/anagram_questions.csv\")");
            Charset charset = Encodings.DEFAULT;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            try {
                list = CsvReader.readLines(inputStreamReader);
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    // The reader is closed on failure too, and the original throwable is passed
                    // along with it.
                    KotlinSupport.closeFinally(inputStreamReader, throwable);
                }
            }
            KotlinSupport.closeFinally(inputStreamReader, null);
            ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
            Iterator<String> iterator = ((ArrayList<String>) list).iterator();
            while (iterator.hasNext()) {
                String line = iterator.next();
                // Fields are split on plain commas with no quoting. For example, "x,y" gives
                // AnagramQuestion("y", "x", null), and a line with fewer than two fields throws.
                List parts = StringPad.split(line, new String[]{","});
                String string = parts.size() >= 3 ? (String)parts.get(2) : null;
                AnagramQuestion question = new AnagramQuestion(
                        (String)parts.get(1),
                        (String)parts.get(0),
                        string);
                arrayList.add(question);
            }

            return arrayList;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
