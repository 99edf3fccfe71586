package text;

import kotlin.text.CharsKt;

/**
 * Character test of the crossword builder (the app's helper under this name, beside the coroutine
 * launch calls that other files make under it): kotlin.text's isWhitespace. The builder's grid
 * holds a blank (' ') in each open cell until a word's letter is written there.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** True for an open cell's blank (CharsKt.isWhitespace), false for a letter. */
    public static boolean isKanaChar(char c) {
        return CharsKt.isWhitespace(c);
    }
}
