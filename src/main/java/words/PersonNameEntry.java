package words;

/** A seek-words answer that is a person's name (data/seek_words_person_name.csv): its hiragana and the name. */
public final class PersonNameEntry {
    public final String hiragana;
    public final String name;
    /** The name under the name the person-name toast reads. */
    public final String word;

    public PersonNameEntry(String hiragana, String name) {
        this.hiragana = hiragana;
        this.name = name;
        this.word = name;
    }
}
