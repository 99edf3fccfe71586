package words;

/** A seek-words answer that is a word but not a noun (data/seek_words_not_noun_words.csv): its hiragana, word and note. */
public final class MeaningEntry {
    public final String hiragana;
    public final String word;
    public final String note;

    public MeaningEntry(String hiragana, String word, String note) {
        this.hiragana = hiragana;
        this.word = word;
        this.note = note;
    }
}
