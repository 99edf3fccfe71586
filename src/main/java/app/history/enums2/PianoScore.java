/*
 * Turns a list of time-stamped note groups into three views that are built once in the constructor
 * and never changed afterwards. notesByTime merges every group that shares a beat time into one
 * flat list. playableNotes keeps only the groups with at least one non-rest note and strips the
 * rests from them. pitches gathers the distinct pitches of every note, rests included. equals,
 * hashCode and toString look only at name, notesList and octaveChange, so two scores built from
 * equal inputs compare equal.
 */
package app.history.enums2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.layout.LayoutMath;
import app.tracking.EventTracker;
import formatting.NoteLambdas;
import timber.log.Timber;

public final class PianoScore {
    /**
     * Keyed by timingBeat in the order each time first appears in notesList. Each value is the
     * concatenation of the note lists of every group with that time.
     */
    public final LinkedHashMap<Long, List<PianoNote>> notesByTime;
    /**
     * Holds one entry per group that has a sounding note, in input order. Each entry carries the
     * group's timingBeat and timingMillis with its rests removed.
     */
    public final ArrayList<PianoNotesAtTime> playableNotes;
    /**
     * Taken from all notes including rests, so a rest's pitch is also counted here.
     */
    public final Set<Pitch> pitches;
    public final String name;
    public final int octaveChange;
    public final List<PianoNotesAtTime> notesList;

    public PianoScore(int octaveChange, List notesList, String name) {
        this.name = name;
        this.notesList = notesList;
        this.octaveChange = octaveChange;

        // Group the note lists by their time and flatten each group into one list.
        LinkedHashMap grouped = new LinkedHashMap<>();
        // Groups sharing a time are collected even when they are not adjacent. For example, groups
        // at beats 0, 480, 0 holding [A], [D] and [B, C] end up as 0 → [[A], [B, C]] and 480 →
        // [[D]].
        for (PianoNotesAtTime notesAtTime : (Iterable<PianoNotesAtTime>) notesList) {
            Long time = notesAtTime.timingBeat;
            Object group = grouped.get(time);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(time, group);
            }
            ((List) group).add(notesAtTime.notes);
        }
        // Flattening turns each list of lists into one list, so the example above becomes 0 → [A,
        // B, C] and 480 → [D].
        LinkedHashMap flattened = new LinkedHashMap<>(MapsKt.mapCapacity(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            flattened.put(entry.getKey(), CollectionsKt.flatten((Iterable) entry.getValue()));
        }
        this.notesByTime = flattened;

        // Keep only the times that have at least one note that is not a rest.
        ArrayList withSoundingNotes = new ArrayList<>();
        for (Object item : (Iterable) this.notesList) {
            Iterable notes = (Iterable) ((PianoNotesAtTime) item).notes;
            boolean allRests = true;
            // A group with an empty note list skips the loop and stays marked as all rests, so
            // empty groups are dropped from playableNotes as well.
            if (!(notes instanceof Collection) || !((Collection) notes).isEmpty()) {
                for (Object note : notes) {
                    if (!((PianoNote) note).isRest) {
                        allRests = false;
                        break;
                    }
                }
            }
            if (!allRests) {
                withSoundingNotes.add(item);
            }
        }
        ArrayList soundingOnly = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(withSoundingNotes, 10));
        for (PianoNotesAtTime notesAtTime : (ArrayList<PianoNotesAtTime>) withSoundingNotes) {
            long time = notesAtTime.timingBeat;
            long duration = notesAtTime.timingMillis;
            Iterable notes = (Iterable) notesAtTime.notes;
            ArrayList sounding = new ArrayList<>();
            for (Object note : notes) {
                if (!((PianoNote) note).isRest) {
                    sounding.add(note);
                }
            }
            // A new PianoNotesAtTime is built instead of editing the original group, so notesList
            // keeps its rests.
            soundingOnly.add(new PianoNotesAtTime(time, duration, sounding));
        }
        this.playableNotes = soundingOnly;

        ArrayList allPitches = new ArrayList<>();
        for (PianoNotesAtTime notesAtTime : (Iterable<PianoNotesAtTime>) this.notesList) {
            Iterable notes = (Iterable) notesAtTime.notes;
            ArrayList notePitches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
            for (PianoNote note : (Iterable<PianoNote>) notes) {
                notePitches.add(note.pitch);
            }
            CollectionsKt.addAll(allPitches, notePitches);
        }
        // Converting to a set removes duplicates, so a pitch played at many times appears once.
        this.pitches = CollectionsKt.toSet(allPitches);
    }

    @Override
    public final String toString() {
        return LayoutMath.appendAndBuild(new StringBuilder("PianoScore(name=").append(this.name)
                .append(", notesList=").append(this.notesList)
                .append(", octaveChange="), this.octaveChange, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PianoScore)) {
            return false;
        }
        PianoScore pianoScore = (PianoScore) other;
        if (!Intrinsics.areEqual(this.name, pianoScore.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notesList, pianoScore.notesList)) {
            return false;
        }
        return this.octaveChange == pianoScore.octaveChange;
    }

    @Override
    public final int hashCode() {
        // Folds name, then notesList, then octaveChange with multiplier 31, matching the fields
        // that equals compares.
        return EventTracker.combineHash(this.notesList, this.name.hashCode() * 31, 31) + this.octaveChange;
    }

    public final void logNotes() {
        // Writes one line per group through NoteLambdas.NOTES_LINE, starting with a newline so the
        // first group begins on its own line. The limit of -1 means no group is cut off.
        String notesText = "\n".concat(CollectionsKt.joinToString((Iterable) this.notesList, "\n", "", "", -1, "...", NoteLambdas.NOTES_LINE));
        Timber.Forest logger = Timber.Forest;
        Object[] args = new Object[0];
        logger.d(notesText, args);
    }
}
