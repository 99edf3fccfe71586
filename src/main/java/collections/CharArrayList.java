package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only List of Character over a char array (Kotlin's CharArray.asList()). */
public final class CharArrayList extends AbstractList<Character> implements RandomAccess {
    public final char[] chars;

    public CharArrayList(char[] chars) {
        this.chars = chars;
    }

    @Override
    public Character get(int index) {
        return chars[index];
    }

    @Override
    public int size() {
        return chars.length;
    }
}
