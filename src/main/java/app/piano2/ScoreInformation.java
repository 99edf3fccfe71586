/*
 * Immutable value describing a score's pitch layout: a map of used pitches, the main part's
 * highest and lowest pitch, the white-key pitches, an accidental code for black keys and an octave
 * change. Equality compares all six fields: pitches by reference, the map and list with
 * null-tolerant areEqual, and the ints directly. hashCode folds the same fields in a
 * multiply-by-31 chain, and toString lists them in the same order.
 */
package app.piano2;


import app.layout.LayoutMath;
import app.enums.EnumIndexHelper;
import app.tracking.EventTracker;

import app.history.enums2.Pitch;

import app.helpers.ParameterChecks;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScoreInformation {
    public final int blackKeyAccidental;
    public final Pitch mainPartHighestPitch;
    public final Pitch mainPartLowestPitch;
    public final int octaveChange;
    public final List<Pitch> whiteKeyPitches;
    public final Map usedPitchesMap;

    /**
     * Parameter order: used-pitches map, highest pitch, lowest pitch, white-key list, accidental
     * code, octave change.
     */
    public ScoreInformation(LinkedHashMap linkedHashMap, Pitch pitch, Pitch pitch2, List list, int i, int i2) {
        // The accidental code is checked before any field is assigned.
        ParameterChecks.checkEnumParameter(i, "blackKeyAccidental");
        this.usedPitchesMap = linkedHashMap;
        this.mainPartHighestPitch = pitch;
        this.mainPartLowestPitch = pitch2;
        this.whiteKeyPitches = list;
        this.blackKeyAccidental = i;
        this.octaveChange = i2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScoreInformation)) {
                return false;
            }
            ScoreInformation scoreInformation = (ScoreInformation) obj;
            // A single differing field makes the objects unequal; identity short-circuits to true.
            if (!Intrinsics.areEqual(this.usedPitchesMap, scoreInformation.usedPitchesMap) || this.mainPartHighestPitch != scoreInformation.mainPartHighestPitch || this.mainPartLowestPitch != scoreInformation.mainPartLowestPitch || !Intrinsics.areEqual(this.whiteKeyPitches, scoreInformation.whiteKeyPitches) || this.blackKeyAccidental != scoreInformation.blackKeyAccidental || this.octaveChange != scoreInformation.octaveChange) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Chain starts from usedPitchesMap and multiplies by 31 before each later field is added.
        // The accidental goes through EnumIndexHelper.ordinal rather than its raw int. The map and
        // both pitches must be non-null, or this throws.
        return Integer.hashCode(this.octaveChange) + ((EnumIndexHelper.ordinal(this.blackKeyAccidental) + EventTracker.combineHash(this.whiteKeyPitches, (this.mainPartLowestPitch.hashCode() + ((this.mainPartHighestPitch.hashCode() + (this.usedPitchesMap.hashCode() * 31)) * 31)) * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoreInformation(usedPitchesMap=");
        sb.append(this.usedPitchesMap);
        sb.append(", mainPartHighestPitch=");
        sb.append(this.mainPartHighestPitch);
        sb.append(", mainPartLowestPitch=");
        sb.append(this.mainPartLowestPitch);
        sb.append(", whiteKeyPitches=");
        sb.append(this.whiteKeyPitches);
        sb.append(", blackKeyAccidental=");
        sb.append(this.blackKeyAccidental);
        sb.append(", octaveChange=");
        return LayoutMath.appendAndBuild(sb, this.octaveChange, ")");
    }
}
