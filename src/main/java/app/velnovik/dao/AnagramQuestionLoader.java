/*
 * Reads the anagram questions from the app's assets and builds one AnagramQuestion per line. The
 * whole CSV is read as UTF-8 into a list of lines, the reader is closed, and each line is split on
 * commas; no header or blank line is skipped. Any failure, including a checked IOException from
 * opening the asset, is rethrown unchanged through sneakyThrow.
 */
package app.velnovik.dao;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import games.anagram.model.AnagramQuestion;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AnagramQuestionLoader {
    public final Context context;

    public AnagramQuestionLoader(Context context) {
        this.context = context;
    }

    public final ArrayList<AnagramQuestion> loadAnagramQuestions() {
        try {
            List list;
            InputStream inputStream = this.context.getResources().getAssets().open("data/anagram_questions.csv");
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.resources.assets\u2026a/anagram_questions.csv\")");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            try {
                list = TextStreamsKt.readLines(inputStreamReader);
            }
            catch (Throwable throwable) {
                try {
                    throw throwable;
                }
                finally {
                    CloseableKt.closeFinally(inputStreamReader, throwable);
                }
            }
            CloseableKt.closeFinally(inputStreamReader, null);
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator<String> iterator = ((ArrayList<String>) list).iterator();
            while (iterator.hasNext()) {
                String line = iterator.next();
                // Splitting with limit 0 keeps every field, so "abc,xyz" gives the parts abc and
                // xyz. A line with fewer than two fields makes parts.get(1) throw.
                List parts = StringsKt.split(line, new String[]{","}, false, 0);
                String string = parts.size() >= 3 ? (String)parts.get(2) : null;
                // Field 1 is passed first and field 0 second. The third argument is field 2 when
                // the line has at least three fields, and null otherwise.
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
