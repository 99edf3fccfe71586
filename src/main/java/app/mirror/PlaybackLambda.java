/*
 * Bundles thirty unrelated one-argument functions into a single Function1 class. Each static
 * constant is an instance with its own kind index, and invoke switches on that index to cast the
 * argument and run the matching body. The kinds join text rows, wrap a point in a
 * PerfectGameSession, check view tags, format piano notes, grade RouteSolution values by path
 * length and counts, and provide list and size helpers, shade hiding and pass-through casts.
 * Several kinds share a helper (checkSolution, sizeOf, toList, consume, hideShadeView) that
 * switches on kind again. Apart from kind, an instance holds no state, so each constant can be
 * shared across callers.
 */
package app.mirror;

import android.view.View;

import app.collections.CollectionsKt;
import app.functions.Function1;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.history.enums2.PianoNote;
import app.history.enums2.PianoNotesAtTime;
import app.intrinsics.Intrinsics;
import app.lambda.Lambda;
import app.zalrolor.ChoiceView;
import app.route.RouteSolution;
import app.bramefen.WelreBexBlockView;
import app.util.Unit;
import app.values.ValueHolder;

import renlevik.RenleVikLambda;

import app.coroutine.dispatch.r_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Behaviour is fixed by kind alone. Any kind outside 0 to 28 falls through to the default branch
 * at the end of invoke.
 */
public final class PlaybackLambda extends Lambda implements Function1 {
    public static final PlaybackLambda asCharacter;
    public static final PlaybackLambda asRecord;
    public static final PlaybackLambda consumeFirst;
    public static final PlaybackLambda consumeSecond;
    public static final PlaybackLambda consumeThird;
    public static final PlaybackLambda extractValue;
    public static final PlaybackLambda formatNote;
    public static final PlaybackLambda formatNotes;
    public static final PlaybackLambda hideShade;
    public static final PlaybackLambda hideShadeAlt;
    public static final PlaybackLambda isEmptySolution;
    public static final PlaybackLambda isLargeSolution;
    public static final PlaybackLambda isMediumSolution;
    public static final PlaybackLambda isNotEmptyList;
    public static final PlaybackLambda isPartialSolution;
    public static final PlaybackLambda isSmallSolution;
    public static final PlaybackLambda isTagged;
    public static final PlaybackLambda joinRowsToText;
    public static final PlaybackLambda newListOnFalse;
    public static final PlaybackLambda newListOnTrue;
    public static final PlaybackLambda passLine;
    public static final PlaybackLambda returnUnit;
    public static final PlaybackLambda sizeOrNull;
    public static final PlaybackLambda sizeOrZero;
    public static final PlaybackLambda toListCopy;
    public static final PlaybackLambda toListCopyAlt;
    public static final PlaybackLambda toMaxOrNull;
    public static final PlaybackLambda unboxBoolean;
    public static final PlaybackLambda unitOf;
    public static final PlaybackLambda wrapAsHolder;
    /**
     * Set once in the constructor. The static block uses the values 0 to 29, and invoke and every
     * helper switch on it.
     */
    public final int kind;

    static {
        // Each constant gets the next kind, from 0 to 29, and that number must match its case in
        // invoke. For example, formatNotes is kind 7, and its branch formats each note with
        // formatNote, which is kind 6. Swapping two of these assignments would swap the two
        // behaviours.
        PlaybackLambda playbackLambda = new PlaybackLambda(0);
        joinRowsToText = playbackLambda;
        PlaybackLambda playbackLambda2 = new PlaybackLambda(1);
        wrapAsHolder = playbackLambda2;
        PlaybackLambda playbackLambda3 = new PlaybackLambda(2);
        isTagged = playbackLambda3;
        PlaybackLambda playbackLambda4 = new PlaybackLambda(3);
        consumeFirst = playbackLambda4;
        PlaybackLambda playbackLambda5 = new PlaybackLambda(4);
        consumeSecond = playbackLambda5;
        PlaybackLambda playbackLambda6 = new PlaybackLambda(5);
        consumeThird = playbackLambda6;
        PlaybackLambda playbackLambda7 = new PlaybackLambda(6);
        formatNote = playbackLambda7;
        PlaybackLambda playbackLambda8 = new PlaybackLambda(7);
        formatNotes = playbackLambda8;
        PlaybackLambda playbackLambda9 = new PlaybackLambda(8);
        isEmptySolution = playbackLambda9;
        PlaybackLambda playbackLambda10 = new PlaybackLambda(9);
        isPartialSolution = playbackLambda10;
        PlaybackLambda playbackLambda11 = new PlaybackLambda(10);
        isSmallSolution = playbackLambda11;
        PlaybackLambda playbackLambda12 = new PlaybackLambda(11);
        isMediumSolution = playbackLambda12;
        PlaybackLambda playbackLambda13 = new PlaybackLambda(12);
        isLargeSolution = playbackLambda13;
        PlaybackLambda playbackLambda14 = new PlaybackLambda(13);
        isNotEmptyList = playbackLambda14;
        PlaybackLambda playbackLambda15 = new PlaybackLambda(14);
        toMaxOrNull = playbackLambda15;
        PlaybackLambda playbackLambda16 = new PlaybackLambda(15);
        unitOf = playbackLambda16;
        PlaybackLambda playbackLambda17 = new PlaybackLambda(16);
        toListCopy = playbackLambda17;
        PlaybackLambda playbackLambda18 = new PlaybackLambda(17);
        toListCopyAlt = playbackLambda18;
        PlaybackLambda playbackLambda19 = new PlaybackLambda(18);
        newListOnTrue = playbackLambda19;
        PlaybackLambda playbackLambda20 = new PlaybackLambda(19);
        newListOnFalse = playbackLambda20;
        PlaybackLambda playbackLambda21 = new PlaybackLambda(20);
        sizeOrZero = playbackLambda21;
        PlaybackLambda playbackLambda22 = new PlaybackLambda(21);
        sizeOrNull = playbackLambda22;
        PlaybackLambda playbackLambda23 = new PlaybackLambda(22);
        asCharacter = playbackLambda23;
        PlaybackLambda playbackLambda24 = new PlaybackLambda(23);
        extractValue = playbackLambda24;
        PlaybackLambda playbackLambda25 = new PlaybackLambda(24);
        hideShade = playbackLambda25;
        PlaybackLambda playbackLambda26 = new PlaybackLambda(25);
        hideShadeAlt = playbackLambda26;
        PlaybackLambda playbackLambda27 = new PlaybackLambda(26);
        unboxBoolean = playbackLambda27;
        PlaybackLambda playbackLambda28 = new PlaybackLambda(27);
        returnUnit = playbackLambda28;
        PlaybackLambda playbackLambda29 = new PlaybackLambda(28);
        passLine = playbackLambda29;
        PlaybackLambda playbackLambda30 = new PlaybackLambda(29);
        asRecord = playbackLambda30;
    }

    public PlaybackLambda(int i) {
        // Declares an arity of one to the Lambda base, to match Function1.
        super(1);
        this.kind = i;
    }

    /**
     * Kinds 8 to 11 have their own cases, and any other kind uses the default branch. Through
     * invoke, only kind 12 reaches the default. The solution must be non-null.
     */
    public final Boolean checkSolution(RouteSolution solution) {
        switch (this.kind) {
            case 8:
                Intrinsics.checkNotNullParameter(solution, "solution");
                // Kind 8 accepts only a solution with no turns and no crossings. Path length is
                // not checked here.
                return Boolean.valueOf(solution.turnCount <= 0 && solution.crossCount == 0);
            case 9:
                Intrinsics.checkNotNullParameter(solution, "solution");
                // Kind 9 needs at least two turns, no crossings, fewer than four revisits and at
                // least one straight. Path length is again ignored.
                return Boolean.valueOf(solution.turnCount > 1 && solution.crossCount <= 0
                        && solution.revisitCount < 4 && solution.straightCount >= 1);
            case 10: {
                Intrinsics.checkNotNullParameter(solution, "solution");
                List path = solution.path;
                int size = path.size();
                int minLength = solution.minLength;
                // Path size must lie in (minLength, minLength + 2]. With minLength 10, only sizes
                // 11 and 12 pass, and the solution also needs three or more turns, fewer than four
                // crossings and revisits, and at least two straights.
                return Boolean.valueOf(size > minLength && path.size() <= minLength + 2 && solution.turnCount > 2
                        && solution.crossCount < 4 && solution.revisitCount < 4 && solution.straightCount >= 2);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(solution, "solution");
                List path = solution.path;
                int size = path.size();
                int minLength = solution.minLength;
                // The window shifts up by one, to (minLength + 1, minLength + 3]. With minLength
                // 10, only sizes 12 and 13 pass, and there must be five or more turns and at most
                // four revisits.
                return Boolean.valueOf(size > minLength + 1 && path.size() <= minLength + 3 && solution.turnCount > 4
                        && solution.crossCount < 4 && solution.revisitCount < 5 && solution.straightCount >= 2);
            }
            default: {
                Intrinsics.checkNotNullParameter(solution, "solution");
                List path = solution.path;
                int size = path.size();
                int minLength = solution.minLength;
                // The upper bound is strict: with minLength 10, sizes 13, 14 and 15 pass, and 16
                // fails. It also requires more than six turns, fewer than seven crossings, fewer
                // than six revisits and more than three straights.
                return Boolean.valueOf(size > minLength + 2 && path.size() < minLength + 6 && solution.turnCount > 6
                        && solution.crossCount < 7 && solution.revisitCount < 6 && solution.straightCount > 3);
            }
        }
    }

    /**
     * Kinds 20 and 21 differ only on a null list. Kind 20 returns 0, while kind 21 (and any other
     * kind) returns null, so kind 21's callers must handle a null result.
     */
    public final Integer sizeOf(List<?> items) {
        switch (this.kind) {
            case 20:
                return Integer.valueOf(items != null ? items.size() : 0);
            default:
                if (items != null) {
                    return Integer.valueOf(items.size());
                }
                return null;
        }
    }

    public final List<?> toList(List<?> list) {
        switch (this.kind) {
            case 16:
                Intrinsics.checkNotNullParameter(list, "it");
                // Kinds 16 and 17 behave the same: each returns a copy made by
                // CollectionsKt.toList. A null list fails the check and throws.
                return CollectionsKt.toList(list);
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return CollectionsKt.toList(list);
        }
    }

    /**
     * Kinds 3, 4 and 5 only reject a null binding and have no other effect.
     */
    public final void consume(ChoiceView binding) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(binding, "it");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(binding, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "it");
                return;
        }
    }

    /**
     * A null view is ignored. The flag is cleared before the view is hidden so the two stay in
     * step. The value 8 is View.GONE, so the shade also stops taking layout space.
     */
    private void hideShadeView(WelreBexBlockView blockView) {
        if (blockView != null) {
            blockView.shadeShown = false;
            View shade = blockView.binding.shade;
            Intrinsics.checkNotNullExpressionValue(shade, "binding.shade");
            shade.setVisibility(8);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // The side-effect kinds return this shared Unit.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Stays null for kind 14 and the default branch when their condition is not met.
        Object obj = null;
        switch (i) {
            case 0:
                List list = (List) p1;
                Intrinsics.checkNotNullParameter(list, "rows");
                // Row cells are joined with an empty separator, and RenleVikLambda.joinRow maps
                // each element first.
                return CollectionsKt.joinToString(list, "", null, null, RenleVikLambda.joinRow, 30);
            case 1:
                MatrixPoint point = (MatrixPoint) p1;
                Intrinsics.checkNotNullParameter(point, "it");
                // Each call builds a new PerfectGameSession around the point.
                return new PerfectGameSession(point);
            case 2:
                View view = (View) p1;
                Intrinsics.checkNotNullParameter(view, "it");
                // Compares by equals against the boxed Integer 100. A null tag, or a tag of
                // another numeric type such as Long 100, gives false.
                return Boolean.valueOf(Intrinsics.areEqual(view.getTag(), 100));
            case 3:
                consume((ChoiceView) p1);
                return unit;
            case 4:
                consume((ChoiceView) p1);
                return unit;
            case 5:
                consume((ChoiceView) p1);
                return unit;
            case 6:
                PianoNote pianoNote = (PianoNote) p1;
                Intrinsics.checkNotNullParameter(pianoNote, "note");
                // The marker character depends only on isAccompaniment. The result is pitch name,
                // type name and marker, separated by commas.
                String str = pianoNote.isAccompaniment ? "副" : "主";
                StringBuilder sb = new StringBuilder();
                sb.append(pianoNote.pitch.name()).append(',').append(pianoNote.type.name()).append(',').append(str);
                return sb.toString();
            case 7:
                PianoNotesAtTime pianoNotesAtTime = (PianoNotesAtTime) p1;
                Intrinsics.checkNotNullParameter(pianoNotesAtTime, "notes");
                // Each note is formatted by the kind-6 constant and joined with tabs. The beat, a
                // space, the millis and "ms " go in front, so beat 2 at 500 ms with two notes
                // gives "2 500ms " followed by the first note, a tab and the second.
                String w12 = CollectionsKt.joinToString(pianoNotesAtTime.notes, "\t", null, null, formatNote, 30);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(pianoNotesAtTime.timingBeat).append(' ').append(pianoNotesAtTime.timingMillis).append("ms ").append(w12);
                return sb2.toString();
            case 8:
                // Kinds 8 to 12 all delegate to checkSolution, and kind 12 lands in its default
                // branch.
                return checkSolution((RouteSolution) p1);
            case 9:
                return checkSolution((RouteSolution) p1);
            case 10:
                return checkSolution((RouteSolution) p1);
            case 11:
                return checkSolution((RouteSolution) p1);
            case 12:
                return checkSolution((RouteSolution) p1);
            case 13:
                List list2 = (List) p1;
                Intrinsics.checkNotNullParameter(list2, "it");
                // True for any non-empty list.
                return Boolean.valueOf(!((Collection) list2).isEmpty());
            case 14:
                Boolean it = (Boolean) p1;
                // True maps to Integer.MAX_VALUE and false to null. A null argument throws on
                // unboxing.
                if (it.booleanValue()) {
                    obj = Integer.MAX_VALUE;
                }
                return obj;
            case 15:
                Direction it2 = (Direction) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The direction is only null-checked.
                return unit;
            case 16:
                return toList((List) p1);
            case 17:
                return toList((List) p1);
            case 18:
                ((Boolean) p1).booleanValue();
                // Kinds 18 and 19 unbox the argument, which throws on null, and then ignore it.
                // Every call returns a new empty ArrayList.
                ArrayList it3 = new ArrayList();
                return it3;
            case 19:
                ((Boolean) p1).booleanValue();
                ArrayList it4 = new ArrayList();
                return it4;
            case 20:
                // See sizeOf for how the two kinds treat a null list.
                return sizeOf((List) p1);
            case 21:
                return sizeOf((List) p1);
            case 22:
                // A plain cast. A null passes through, and a non-Character throws
                // ClassCastException.
                return (Character) p1;
            case 23:
                ValueHolder valueHolder = (ValueHolder) p1;
                Intrinsics.checkNotNullParameter(valueHolder, "it");
                // Only the holder is null-checked. The inner value is returned unchecked.
                return valueHolder.value.value;
            case 24:
                // Kinds 24 and 25 are identical.
                hideShadeView((WelreBexBlockView) p1);
                return unit;
            case 25:
                hideShadeView((WelreBexBlockView) p1);
                return unit;
            case 26:
                // Unboxing and reboxing makes a null argument throw instead of passing through.
                return Boolean.valueOf(((Boolean) p1).booleanValue());
            case 27:
                View it5 = (View) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                // The view is ignored after the null check.
                return unit;
            case 28:
                String str2 = (String) p1;
                Intrinsics.checkNotNullParameter(str2, "line");
                // Returns the same string after the null check.
                return str2;
            default:
                // Covers kind 29 and any unknown kind. The argument is cast to nd.g_2, which
                // throws for other types, and is returned only if it is also an r_2; otherwise the
                // result is null.
                nd.g_2 element = (nd.g_2) p1;
                if (element instanceof r_2) {
                    obj = (r_2) element;
                }
                return obj;
        }
    }
}
