/*
 * Immutable pair of an int id and a long value whose equality and hash use both fields, so it can
 * serve as a map key or set element.
 */
package app.achievements;

/** Pairs a goal id with its value. */
public final class GoalValue {
    public final int id;
    public final long value;

    public GoalValue(int id, long value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalValue)) return false;
        GoalValue rhs = (GoalValue) other;
        return id == rhs.id && value == rhs.value;
    }

    @Override
    public int hashCode() {
        // Example: id 2 and value 5 hash to 31 * 2 + 5 = 67, since Long.hashCode(5) is 5.
        int result = id;
        result = 31 * result + Long.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return "GoalValue(id=" + id + ", value=" + value + ")";
    }
}
