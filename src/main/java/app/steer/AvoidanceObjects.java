/*
 * Describes one set of avoidance content: an id, an int-coded level, an ObjectsType, a list of
 * objects and a list of methods. Equality and hashing use all five fields. copyWithObjects builds
 * a variant that swaps only the objects list and keeps the rest.
 */
package app.steer;

import app.helpers.ParameterChecks;
import app.tracking.EventTracker;
import app.enums.EnumIndexHelper;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceObjects {
    public final String id;
    public final int level;
    public final List methods;
    public final List objects;
    public final ObjectsType objectsType;

    /**
     * objects is the only reference argument given no null check, so it may be null. equals
     * handles that through Intrinsics.areEqual.
     */
    public AvoidanceObjects(String id, int level, ObjectsType objectsType, List objects, List methods) {
        Intrinsics.checkNotNullParameter(id, "id");
        ParameterChecks.checkEnumParameter(level, "level");
        Intrinsics.checkNotNullParameter(objectsType, "objectsType");
        Intrinsics.checkNotNullParameter(methods, "methods");
        this.id = id;
        this.level = level;
        this.objectsType = objectsType;
        this.objects = objects;
        this.methods = methods;
    }

    /**
     * Re-runs the constructor's checks on the fields taken from old, then builds a new instance.
     * old is left unchanged, and its methods list reference is passed on rather than copied.
     */
    public static AvoidanceObjects copyWithObjects(AvoidanceObjects old, ArrayList newObjects) {
        int level = old.level;
        String id = old.id;
        Intrinsics.checkNotNullParameter(id, "id");
        ParameterChecks.checkEnumParameter(level, "level");
        ObjectsType objectsType = old.objectsType;
        Intrinsics.checkNotNullParameter(objectsType, "objectsType");
        List methods = old.methods;
        Intrinsics.checkNotNullParameter(methods, "methods");
        return new AvoidanceObjects(id, level, objectsType, newObjects, methods);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvoidanceObjects)) {
            return false;
        }
        AvoidanceObjects otherAvoidanceObjects = (AvoidanceObjects) other;
        if (!Intrinsics.areEqual(this.id, otherAvoidanceObjects.id)) {
            return false;
        }
        if (this.level != otherAvoidanceObjects.level) {
            return false;
        }
        // Comparing by identity is enough for objectsType, since each enum constant has a single
        // instance.
        if (this.objectsType != otherAvoidanceObjects.objectsType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objects, otherAvoidanceObjects.objects)) {
            return false;
        }
        return Intrinsics.areEqual(this.methods, otherAvoidanceObjects.methods);
    }

    @Override
    public final int hashCode() {
        // Builds the hash in a fixed order: id times 31, plus the level hash, times 31, plus
        // objectsType, times 31. It then folds in objects through EventTracker.combineHash and
        // adds methods last.
        return this.methods.hashCode() + EventTracker.combineHash(this.objects, (this.objectsType.hashCode() + ((EnumIndexHelper.hash(this.level) + (this.id.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints the level as its int code.
        return "AvoidanceObjects(id=" + this.id + ", level=" + this.level + ", objectsType=" + this.objectsType + ", objects=" + this.objects + ", methods=" + this.methods + ")";
    }
}
