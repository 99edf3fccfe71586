package app.route.viewmodel;

/** The description row at the top of the daily-game selection list. */
public final class DescriptionEntry extends SelectionEntry {
    public static final DescriptionEntry INSTANCE = new DescriptionEntry();

    private DescriptionEntry() {
    }

    public final String toString() {
        return "Description";
    }
}
