/*
 * Holds one animal in a puzzle: an integer id together with its AnimalType. equals and hashCode
 * both use the two fields, so two animals of the same type with different ids stay distinct in
 * lists, sets and maps.
 */
package crossing;

import kotlin.jvm.internal.Intrinsics;

public final class CrossingAnimal {

    public final int id;
    public final AnimalType type;

    public CrossingAnimal(int i, AnimalType type) {
        // A null type would break hashCode, which calls type.hashCode().
        Intrinsics.checkNotNullParameter(type, "type");

        this.id = i;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CrossingAnimal)) return false;

        CrossingAnimal crossingAnimal = (CrossingAnimal) obj;
        if (id != crossingAnimal.id) return false;
        return type == crossingAnimal.type;
    }

    @Override
    public int hashCode() {
        // Type hash plus 31 times id, so id 2 adds 62 to the type's hash.
        return type.hashCode() + id * 31;
    }

    @Override
    public String toString() {
        return "CrossingAnimal(id=" + this.id + ", type=" + this.type + ")";
    }
}
