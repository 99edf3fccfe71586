package words;

/** A seek-words answer close to a word (data/seek_words_did_you_mean.csv): its hiragana and the meant word. */
public final class DidYouMeanEntry {
    public final String hiragana;
    public final String suggestion;
    /** The meant word under the name the did-you-mean toast reads. */
    public final String correct;

    public DidYouMeanEntry(String hiragana, String suggestion) {
        this.hiragana = hiragana;
        this.suggestion = suggestion;
        this.correct = suggestion;
    }
}
