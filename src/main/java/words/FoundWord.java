package words;

import java.util.List;

/**
 * A word the player found (or a hint candidate): its dictionary entry and the board cells
 * (MatrixPoint) of its path. The view model's board words are read as FoundWords too.
 */
public class FoundWord {
    public final ProviderInfo info;
    public final List points;

    public FoundWord(ProviderInfo info, List points) {
        this.info = info;
        this.points = points;
    }

    /** The dictionary entry (Kotlin callers read it as `word`). */
    public final ProviderInfo getWord() {
        return info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FoundWord)) {
            return false;
        }
        FoundWord that = (FoundWord) other;
        return info.equals(that.info) && points.equals(that.points);
    }

    @Override
    public int hashCode() {
        return info.hashCode() * 31 + points.hashCode();
    }

    @Override
    public String toString() {
        return "FoundWord(info=" + info + ", points=" + points + ")";
    }
}
