package text;

/**
 * Character test of the crossword builder (the app's helper under this name, beside the coroutine
 * launch calls that other files make under it).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** True for a hiragana or katakana letter, including the long-vowel mark. */
    public static boolean isKanaChar(char c) {
        return (c >= '\u3041' && c <= '\u309F') || (c >= '\u30A0' && c <= '\u30FF');
    }
}
