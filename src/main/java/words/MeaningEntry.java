package words;

/** A seek-words answer that is a word but not a noun (data/seek_words_not_noun_words.csv): its hiragana, word and note. */
public final class MeaningEntry {
    public final String hiragana;
    public final String word;
    public final String note;
    /** The note (the word's part of speech) under the name the not-a-noun toast reads. */
    public final String part;

    public MeaningEntry(String hiragana, String word, String note) {
        this.hiragana = hiragana;
        this.word = word;
        this.note = note;
        this.part = note;
    }
}
