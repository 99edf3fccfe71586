/*
 * Turns the number of playable notes in a score into a per-note share of milliseconds, then grows
 * a running timestamp by a slice of that share each time a key event is reported. The constructor
 * fixes kind and interval. advance and adjustSecondary each pick a percentage table by kind and a
 * band by how many milliseconds off the event was, and add the truncated product to timestamp
 * through getTimestamp and setTimestamp. The nearer elapsed is to zero, the larger the slice, and
 * a negative elapsed falls to the last and smallest slice of its table. commit passes this object
 * and an amount on to d_2.g0, and updateSunTimes overwrites kind, interval and timestamp with two
 * crossing times worked out from a clock time and coordinates, so the same three fields serve both
 * uses.
 */
package timing;

import java.util.ArrayList;
import app.history.enums2.PianoScore;
import app.history.enums2.Pitch;
import app.piano2.Timeline;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Timeline. All mutable state sits in three public instance fields, so code outside the
 * class can change them between calls, and every method here reads whatever they hold at that
 * moment.
 */
public final class PitchTiming implements Timeline {
    /**
     * Chooses the constructor's numerator and the percentage table in advance and adjustSecondary.
     * Kinds 0 to 16 have their own branches there, and every other value takes the default branch.
     * updateSunTimes rewrites this field to 0 or 1.
     */
    public int kind;
    /**
     * The per-note share in ms set by the constructor, which is the 100% base of every slice added
     * to timestamp. updateSunTimes reuses it to hold an epoch-millisecond crossing time, or -1.
     */
    public long interval;
    /**
     * The running total read through getTimestamp and written through setTimestamp. The
     * constructor never assigns it, so it starts at the Java default of 0 and only grows as slices
     * are added, unless updateSunTimes replaces it.
     */
    public long timestamp;
    public static PitchTiming instance;

    /**
     * kind is stored before the score is touched. A null score then throws NullPointerException,
     * and an empty playableNotes list makes every branch divide by zero and throw
     * ArithmeticException, so in both cases interval is never set.
     */
    public PitchTiming(int kind, PianoScore score) {
        this.kind = kind;
        // Only the list's size is used, and the list is held in a local rather than a field, so
        // later changes to the list do not change interval.
        final ArrayList filteredNotes = score.playableNotes;
        // Numerators are 2400 for kinds 2, 6, 8 and 13, 2300 for kinds 10 and 14, and 2450 for
        // kind 15. Every other kind uses 2500, including 0, 17, negative kinds and anything above
        // 17, which reach the default branch.
        switch (kind) {
            case 1:
                {
                    // Long division truncates. Kind 1 with 12 notes gives 2500 / 12 = 208 rather
                    // than 208.33, so twelve full shares add up to 2496, four ms short of the
                    // numerator.
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 2:
                {
                    // Kind 2 with 12 notes gives 2400 / 12 = 200 exactly, with no remainder lost.
                    interval = 2400L / filteredNotes.size();
                    break;
                }
            case 3:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 4:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 5:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 6:
                {
                    interval = 2400L / filteredNotes.size();
                    break;
                }
            case 7:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 8:
                {
                    interval = 2400L / filteredNotes.size();
                    break;
                }
            case 9:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 10:
                {
                    // Kind 10 with 7 notes gives 2300 / 7 = 328, and the remainder of 4 is
                    // dropped.
                    interval = 2300L / filteredNotes.size();
                    break;
                }
            case 11:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 12:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 13:
                {
                    interval = 2400L / filteredNotes.size();
                    break;
                }
            case 14:
                {
                    interval = 2300L / filteredNotes.size();
                    break;
                }
            case 15:
                {
                    // Kind 15 with 10 notes gives 2450 / 10 = 245.
                    interval = 2450L / filteredNotes.size();
                    break;
                }
            case 16:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            case 17:
                {
                    interval = 2500L / filteredNotes.size();
                    break;
                }
            default:
                {
                    // Reached by kind 0 and by any kind outside 1 to 17. It uses the same 2500
                    // numerator as most of the numbered cases above.
                    interval = 2500L / filteredNotes.size();
                    break;
                }
        }
    }

    /**
     * The table advance uses for kind 6. It has fifteen branches: 100% for 0–70 ms, then 85, 71,
     * 64, 57, 52, 46, 40, 35, 30, 26, 23, 20 and 17%, and 15% past 1890 ms. pitch is null-checked
     * but not otherwise read.
     */
    private final void advanceKind6(Pitch pitch, long elapsed) {
        // Throws on a null pitch before timestamp is read, so the field stays unchanged even
        // though this table never looks at pitch.
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        long base = getTimestamp();
        long delta;
        // Each test requires 0 <= elapsed as well as an upper bound, so a negative elapsed fails
        // them all and lands in the final else. The upper bounds 71, 151, 241 … 1891 make the
        // first band 71 ms wide, and each later band is 10 ms wider than the one before, from 80
        // up to 200.
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            // The multiply comes before the divide so the percentage is not lost to integer
            // division. With interval 208 and elapsed 100, this gives 208 × 85 / 100 = 17680 / 100
            // = 176.
            delta = interval * 85L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 71L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 64L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 57L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 52L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 46L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 40L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 35L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 30L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 26L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 23L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 17L / 100L;
        } else {
            // Past 1890 ms, or for any negative elapsed, 15% still applies. The slice is zero only
            // when interval × 15 is below 100, for example interval 6 gives 90 / 100 = 0.
            delta = interval * 15L / 100L;
        }
        // Reading through getTimestamp and writing through setTimestamp makes each call add onto
        // the previous total rather than replace it.
        setTimestamp(base + delta);
    }

    /**
     * The table advance uses for kind 8: 78% from 71 ms, then 66, 59, 52, 46, 41, 35, 30, 25, 21,
     * 19, 17 and 14%, and 10% past 1890 ms. The chosen slice is then scaled by the accidental
     * factor.
     */
    private final void advanceKind8(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        // factor is 1.0 only when pitch.accidental equals 1. Any other value, including 0, makes
        // the slice 10% longer.
        float factor = pitch.accidental == 1 ? 1.0F : 1.1F;
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            // The first band of every advance table adds the whole share.
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 78L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 66L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 59L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 52L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 46L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 41L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 35L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 30L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 25L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 21L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 19L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 17L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 14L / 100L;
        } else {
            // This is the 10% tail. With interval 200 and a non-1 accidental, it gives 20, and
            // then 20 × 1.1 = 22 after the cast.
            delta = interval * 10L / 100L;
        }
        // Only delta × factor goes through float and is truncated by the cast, so base is added as
        // an exact long. For example, delta 176 with factor 1.1 gives 193.6, which adds 193.
        setTimestamp(base + (long) (delta * factor));
    }

    /**
     * The table advance uses for kind 9, with sixteen branches. It has the same bounds as kind 6
     * plus an extra 1891–2090 ms band at 8%, before a 5% tail.
     */
    private final void advanceKind9(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 75L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 61L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 54L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 47L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 42L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 36L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 30L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 25L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 16L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 15L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 13L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 11L / 100L;
        } else if (0 <= elapsed ? elapsed < 2091 : false) {
            // The 1891–2090 ms band. Only kinds 0, 1, 9 and 11 in advance split the span past 1890
            // ms into this extra step.
            delta = interval * 8L / 100L;
        } else {
            // Reached at 2091 ms or more, or with a negative elapsed. Interval 200 adds 200 × 5 /
            // 100 = 10.
            delta = interval * 5L / 100L;
        }
        setTimestamp(base + delta);
    }

    /**
     * The table advance uses for kind 10. It opens like kind 16 (73, 61, 54 … 16%) but has a
     * flatter tail of 15, 14 and 13%, then 12%. The slice is then scaled by the accidental factor.
     */
    private final void advanceKind10(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        // The same accidental test as kinds 2, 8 and 13. Kind 14 uses 1.2 instead.
        float factor = pitch.accidental == 1 ? 1.0F : 1.1F;
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 73L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 61L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 54L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 47L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 42L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 36L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 30L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 25L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 16L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 15L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 14L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 13L / 100L;
        } else {
            delta = interval * 12L / 100L;
        }
        // Example: kind 10 with 7 notes has interval 328. At elapsed 500 with a non-1 accidental,
        // 328 × 42 / 100 = 137, and 137 × 1.1 = 150.7, so 150 is added.
        setTimestamp(base + (long) (delta * factor));
    }

    /**
     * The table advance uses for kind 11. It matches kind 0's inline table up to 1890 ms, then
     * uses 3% for 1891–2090 ms and 2% beyond, where kind 0 has 5% and 3%.
     */
    private final void advanceKind11(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 70L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 56L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 49L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 42L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 37L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 31L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 25L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 15L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 11L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 10L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 9L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 7L / 100L;
        } else if (0 <= elapsed ? elapsed < 2091 : false) {
            // The extra band past 1890 ms, as in kinds 0, 1 and 9.
            delta = interval * 3L / 100L;
        } else {
            // A small interval can truncate to nothing here. Interval 40 gives 40 × 2 / 100 = 0,
            // so timestamp is written back unchanged.
            delta = interval * 2L / 100L;
        }
        setTimestamp(base + delta);
    }

    /**
     * The table advance uses for kind 12, with twelve branches. The second band is already 43%,
     * followed by 31, 24, 17, 12, 6, 5, 4, 3 and 2%, and 1% past 1320 ms.
     */
    private final void advanceKind12(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            // Interval 208 at elapsed 100 gives 208 × 43 / 100 = 89, well under half of the full
            // 208 that 70 ms would earn.
            delta = interval * 43L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 31L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 24L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 17L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 12L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 6L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 5L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 4L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 3L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 2L / 100L;
        } else {
            // One percent of any interval below 100 truncates to 0. For example, 2500 / 30 notes =
            // 83, and 83 × 1 / 100 = 0.
            delta = interval * 1L / 100L;
        }
        setTimestamp(base + delta);
    }

    /**
     * The table advance uses for kind 13: 78, 66, 59, 52, 47, 41, 35, 30, 25, 21, 20 and 19%, then
     * 15% up to 1890 ms and 10% beyond. It is scaled by the accidental factor and has no 1891–2090
     * ms band.
     */
    private final void advanceKind13(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        float factor = pitch.accidental == 1 ? 1.0F : 1.1F;
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 78L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 66L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 59L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 52L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 47L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 41L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 35L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 30L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 25L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 21L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 19L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 15L / 100L;
        } else {
            delta = interval * 10L / 100L;
        }
        // The scaled slice is truncated separately from base, as in kind 8.
        setTimestamp(base + (long) (delta * factor));
    }

    /**
     * The table advance uses for kind 14. It has the same percentages as kinds 2 and 3 (63% down
     * to 2%), but the slice is 20% longer, not 10%, when the accidental is not 1.
     */
    private final void advanceKind14(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        // The only table that uses 1.2. Every other factor in this class is 1.1 or 1.0.
        float factor = pitch.accidental == 1 ? 1.0F : 1.2F;
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 63L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 51L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 44L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 37L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 32L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 26L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 15L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 10L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 6L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 5L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 4L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 3L / 100L;
        } else {
            delta = interval * 2L / 100L;
        }
        // Kind 14 with 10 notes has interval 230. At elapsed 300, 230 × 44 / 100 = 101, and 101 ×
        // 1.2 = 121.2, so 121 is added.
        setTimestamp(base + (long) (delta * factor));
    }

    /**
     * The table advance uses for kind 15, with twelve branches and no accidental factor: 58% from
     * 71 ms, then 46, 39, 32, 27, 20, 15, 11, 7 and 5%, and 2% past 1320 ms.
     */
    private final void advanceKind15(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            // Kind 15 with 10 notes adds the full 245 for any elapsed from 0 to 70.
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 58L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 46L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 39L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 32L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 27L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 15L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 11L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 7L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 5L / 100L;
        } else {
            // Past 1320 ms, or with a negative elapsed, interval 245 adds 245 × 2 / 100 = 4.
            delta = interval * 2L / 100L;
        }
        setTimestamp(base + delta);
    }

    /**
     * The table advance uses for kind 16, with fifteen branches: 73% down to 16% at 1151–1320 ms,
     * then 12, 10 and 8%, and 5% past 1890 ms.
     */
    private final void advanceKind16(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            // Kinds 10 and 16 share this 73% second band and agree until 1320 ms.
            delta = interval * 73L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 61L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 54L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 47L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 42L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 36L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 30L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 25L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 20L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 16L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 12L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 10L / 100L;
        } else if (0 <= elapsed ? elapsed < 1891 : false) {
            delta = interval * 8L / 100L;
        } else {
            // Interval 2500 / 20 = 125 in this tail adds 125 × 5 / 100 = 6.
            delta = interval * 5L / 100L;
        }
        setTimestamp(base + delta);
    }

    /**
     * Used by advance for kind 17 and for any kind outside 0 to 16. It has fourteen branches: 68%
     * from 71 ms down to 11% at 1501–1690 ms, and 8% beyond.
     */
    private final void advanceDefault(Pitch pitch, long elapsed) {
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        long base = getTimestamp();
        long delta;
        if (0 <= elapsed ? elapsed < 71 : false) {
            delta = interval;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            // Interval 2500 / 10 = 250 at elapsed 130 gives 250 × 68 / 100 = 170.
            delta = interval * 68L / 100L;
        } else if (0 <= elapsed ? elapsed < 241 : false) {
            delta = interval * 56L / 100L;
        } else if (0 <= elapsed ? elapsed < 341 : false) {
            delta = interval * 49L / 100L;
        } else if (0 <= elapsed ? elapsed < 451 : false) {
            delta = interval * 42L / 100L;
        } else if (0 <= elapsed ? elapsed < 571 : false) {
            delta = interval * 37L / 100L;
        } else if (0 <= elapsed ? elapsed < 701 : false) {
            delta = interval * 31L / 100L;
        } else if (0 <= elapsed ? elapsed < 841 : false) {
            delta = interval * 25L / 100L;
        } else if (0 <= elapsed ? elapsed < 991 : false) {
            delta = interval * 21L / 100L;
        } else if (0 <= elapsed ? elapsed < 1151 : false) {
            delta = interval * 17L / 100L;
        } else if (0 <= elapsed ? elapsed < 1321 : false) {
            delta = interval * 15L / 100L;
        } else if (0 <= elapsed ? elapsed < 1501 : false) {
            delta = interval * 13L / 100L;
        } else if (0 <= elapsed ? elapsed < 1691 : false) {
            delta = interval * 11L / 100L;
        } else {
            // This table stops refining at 1690 ms, so everything from 1691 ms upward, and any
            // negative elapsed, gets 8%.
            delta = interval * 8L / 100L;
        }
        setTimestamp(base + delta);
    }

    /**
     * The default branch of adjustSecondary, holding the same six-step table that most kinds use
     * there. It takes no pitch and does no null check.
     */
    private final void applyShortDecay(long elapsed) {
        long base = getTimestamp();
        long delta;
        // The bounds 51, 101, 151, 201 and 251 give bands 51 ms wide and then 50 ms wide, much
        // narrower than those in advance.
        if (0 <= elapsed ? elapsed < 51 : false) {
            // Interval 208 at elapsed 30 gives 208 × 11 / 100 = 22.
            delta = interval * 11L / 100L;
        } else if (0 <= elapsed ? elapsed < 101 : false) {
            delta = interval * 7L / 100L;
        } else if (0 <= elapsed ? elapsed < 151 : false) {
            delta = interval * 5L / 100L;
        } else if (0 <= elapsed ? elapsed < 201 : false) {
            delta = interval * 3L / 100L;
        } else if (0 <= elapsed ? elapsed < 251 : false) {
            delta = interval * 1L / 100L;
        } else {
            // Past 250 ms, or with a negative elapsed, delta is 0, so setTimestamp stores the
            // value it just read.
            delta = 0L;
        }
        setTimestamp(base + delta);
    }

    /**
     * Works out two epoch-millisecond crossing times around solarTransit from timeMillis, lat and
     * lon, stores the later one in interval and the earlier one in timestamp, and sets kind to 0
     * or 1. It reads none of the note fields, but it overwrites the same three fields that
     * advance, adjustSecondary and getBaseMillis use.
     */
    @Override
    public void updateSunTimes(long timeMillis, double lat, double lon) {
        // days since 2000-01-01 12:00 UTC
        float date = (timeMillis - 946728000000L) / 8.64E07F;
        // date and anomaly are floats, so their resolution shrinks as date grows. Between 8192 and
        // 16384 days, adjacent date values are 2^-10 day apart, about 84 s, and that step carries
        // into everything below.
        float anomaly = 0.01720197F * date + 6.24006F;
        double meanAnomaly = anomaly;
        // trueAnomaly1, trueAnomaly2 and lambda each add a sine term of the angle, of twice the
        // angle and of three times the angle onto the value before. lambda then adds two constant
        // offsets, one of them π.
        double trueAnomaly1 = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
        double trueAnomaly2 = Math.sin(2.0F * anomaly) * 0.00034906598739326 + trueAnomaly1;
        double lambda = Math.sin(anomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly2 + 1.796593063 + 3.141592653589793;
        // lon as a fraction of a full turn, with its sign flipped. For example, lon 90 gives -0.25
        // and lon -45 gives 0.125.
        double arcLongitude = -lon / 360.0;
        // Math.round snaps to a whole day count, and the same two offsets are then added back, so
        // jNoon is n + 0.0009 + arcLongitude for an integer n. For example, date 9000.4 with lon 0
        // gives round(9000.3991) = 9000, so jNoon is about 9000.0009.
        double jNoon = Math.round(date - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        // solarTransit adds two small sine corrections to jNoon, one from meanAnomaly and one from
        // twice lambda. It stays in days, on the same scale as date.
        double transitBase = Math.sin(meanAnomaly) * 0.0053 + jNoon;
        double solarTransit = Math.sin(2.0 * lambda) * -0.0069 + transitBase;
        double sinLambda = Math.sin(lambda);
        // The asin argument is a fixed sine times sinLambda, so its magnitude is at most about
        // 0.398. That keeps |dec| within about 0.41 rad and cos(dec) above 0.9.
        double dec = Math.asin(Math.sin(0.4092797040939331) * sinLambda);
        double latRad = 0.01745329238474369 * lat;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latRad);
        // numerator and the product below form the ratio given to acos, but only once both guards
        // have passed it.
        double numerator = sinAltitude - Math.sin(dec) * sinLat;
        double cosLat = Math.cos(latRad);
        // Near the poles cosLat becomes tiny and the ratio large in magnitude, and the guards
        // catch that. A NaN lat or lon passes both guards, and Math.round then turns the NaN
        // products into 0, so both fields end up equal to the added constant.
        double hourAngle = numerator / (Math.cos(dec) * cosLat);
        // At or above 1 there is no crossing. kind becomes 1 and both fields are set to -1, which
        // here marks a missing time.
        if (hourAngle >= 1.0) {
            kind = 1;
            interval = -1L;
            timestamp = -1L;
            return;
        }
        // At or below -1 is the other no-crossing case. kind becomes 0 and both fields again hold
        // -1, so only kind tells the two cases apart.
        if (hourAngle <= -1.0) {
            kind = 0;
            interval = -1L;
            timestamp = -1L;
            return;
        }
        // acos gives a value in [0, π], and dividing by 2π gives a fraction of a day in [0, 0.5].
        // The float cast keeps about seven digits. A ratio of 0 gives 0.25, which puts the
        // crossings six hours either side of solarTransit.
        double hAngle = (float) (Math.acos(hourAngle) / 6.283185307179586);
        // the later crossing is kept in interval, the earlier one in timestamp
        interval = Math.round((solarTransit + hAngle) * 8.64E07) + 946728000000L;
        timestamp = Math.round((solarTransit - hAngle) * 8.64E07) + 946728000000L;
        // Both comparisons are strict, so a timeMillis exactly equal to either crossing gives kind
        // 1.
        if (timestamp < timeMillis && interval > timeMillis) {
            kind = 0;
        } else {
            kind = 1;
        }
    }

    /**
     * Every case, default included, returns timestamp, so the value read does not depend on kind.
     * advance and adjustSecondary read their base through this method.
     */
    @Override
    public long getTimestamp() {
        switch (kind) {
            case 0:
                return timestamp;
            case 1:
                return timestamp;
            case 2:
                return timestamp;
            case 3:
                return timestamp;
            case 4:
                return timestamp;
            case 5:
                return timestamp;
            case 6:
                return timestamp;
            case 7:
                return timestamp;
            case 8:
                return timestamp;
            case 9:
                return timestamp;
            case 10:
                return timestamp;
            case 11:
                return timestamp;
            case 12:
                return timestamp;
            case 13:
                return timestamp;
            case 14:
                return timestamp;
            case 15:
                return timestamp;
            case 16:
                return timestamp;
            default:
                return timestamp;
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 5 and 7 compute inline, kind 6 and kinds 8 to 16 call their
     * helper, and anything else calls advanceDefault. Each branch adds a truncated percentage of
     * interval, chosen by elapsed's band, to the current timestamp.
     */
    @Override
    public void advance(Pitch pitch, long elapsed) {
        // Copies kind and interval into locals that the inline branches use, while the helpers
        // read this.interval. Nothing between entry and the write changes either field, so both
        // paths see the same value.
        int kind = this.kind;
        long interval = this.interval;
        switch (kind) {
            case 0:
                {
                    // The null check runs inside each branch, before timestamp is read, so a null
                    // pitch throws and timestamp stays unchanged.
                    Intrinsics.checkNotNullParameter(pitch, "pitch");
                    long base = getTimestamp();
                    long delta;
                    // Kind 0: 100% for 0–70 ms, 70% up to 150 ms, then 56, 49, 42, 37, 31, 25, 20,
                    // 15, 11, 10, 9 and 7%, then 5% up to 2090 ms, and 3% beyond.
                    if (0 <= elapsed ? elapsed < 71 : false) {
                        // Interval 208 at elapsed 0 adds the whole 208.
                        delta = interval;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 70L / 100L;
                    } else if (0 <= elapsed ? elapsed < 241 : false) {
                        delta = interval * 56L / 100L;
                    } else if (0 <= elapsed ? elapsed < 341 : false) {
                        delta = interval * 49L / 100L;
                    } else if (0 <= elapsed ? elapsed < 451 : false) {
                        delta = interval * 42L / 100L;
                    } else if (0 <= elapsed ? elapsed < 571 : false) {
                        delta = interval * 37L / 100L;
                    } else if (0 <= elapsed ? elapsed < 701 : false) {
                        delta = interval * 31L / 100L;
                    } else if (0 <= elapsed ? elapsed < 841 : false) {
                        delta = interval * 25L / 100L;
                    } else if (0 <= elapsed ? elapsed < 991 : false) {
                        delta = interval * 20L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1151 : false) {
                        delta = interval * 15L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1321 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1501 : false) {
                        delta = interval * 10L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1691 : false) {
                        delta = interval * 9L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1891 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 2091 : false) {
                        delta = interval * 5L / 100L;
                    } else {
                        // Reached at elapsed 2091 or more, and for every negative elapsed, because
                        // each test above requires 0 <= elapsed. An elapsed of -5 therefore adds
                        // the same 3% as 5000.
                        delta = interval * 3L / 100L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(pitch, "pitch");
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 71 : false) {
                        delta = interval;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        // Kind 1 runs 80, 66, 59, 52, 47, 41, 35, 30, 25, 21, 20, 19 and 17%, then
                        // 13% for 1891–2090 ms.
                        delta = interval * 80L / 100L;
                    } else if (0 <= elapsed ? elapsed < 241 : false) {
                        delta = interval * 66L / 100L;
                    } else if (0 <= elapsed ? elapsed < 341 : false) {
                        delta = interval * 59L / 100L;
                    } else if (0 <= elapsed ? elapsed < 451 : false) {
                        delta = interval * 52L / 100L;
                    } else if (0 <= elapsed ? elapsed < 571 : false) {
                        delta = interval * 47L / 100L;
                    } else if (0 <= elapsed ? elapsed < 701 : false) {
                        delta = interval * 41L / 100L;
                    } else if (0 <= elapsed ? elapsed < 841 : false) {
                        delta = interval * 35L / 100L;
                    } else if (0 <= elapsed ? elapsed < 991 : false) {
                        delta = interval * 30L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1151 : false) {
                        delta = interval * 25L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1321 : false) {
                        delta = interval * 21L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1501 : false) {
                        delta = interval * 20L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1691 : false) {
                        delta = interval * 19L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1891 : false) {
                        delta = interval * 17L / 100L;
                    } else if (0 <= elapsed ? elapsed < 2091 : false) {
                        delta = interval * 13L / 100L;
                    } else {
                        // Interval 208 in this tail adds 208 × 10 / 100 = 20.
                        delta = interval * 10L / 100L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(pitch, "pitch");
                    // Kind 2 uses kind 3's table scaled by the accidental factor. It is the only
                    // inline branch that reads pitch beyond the null check.
                    float factor = pitch.accidental == 1 ? 1.0F : 1.1F;
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 71 : false) {
                        delta = interval;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 63L / 100L;
                    } else if (0 <= elapsed ? elapsed < 241 : false) {
                        delta = interval * 51L / 100L;
                    } else if (0 <= elapsed ? elapsed < 341 : false) {
                        delta = interval * 44L / 100L;
                    } else if (0 <= elapsed ? elapsed < 451 : false) {
                        delta = interval * 37L / 100L;
                    } else if (0 <= elapsed ? elapsed < 571 : false) {
                        delta = interval * 32L / 100L;
                    } else if (0 <= elapsed ? elapsed < 701 : false) {
                        delta = interval * 26L / 100L;
                    } else if (0 <= elapsed ? elapsed < 841 : false) {
                        delta = interval * 20L / 100L;
                    } else if (0 <= elapsed ? elapsed < 991 : false) {
                        delta = interval * 15L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1151 : false) {
                        delta = interval * 10L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1321 : false) {
                        delta = interval * 6L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1501 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1691 : false) {
                        delta = interval * 4L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1891 : false) {
                        delta = interval * 3L / 100L;
                    } else {
                        delta = interval * 2L / 100L;
                    }
                    // The scaled slice is truncated on its own before base is added, so base never
                    // passes through float.
                    setTimestamp(base + (long) (delta * factor));
                    break;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(pitch, "pitch");
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 71 : false) {
                        // Kind 3: 63% from 71 ms down to 2% past 1890 ms, with no scaling.
                        delta = interval;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 63L / 100L;
                    } else if (0 <= elapsed ? elapsed < 241 : false) {
                        delta = interval * 51L / 100L;
                    } else if (0 <= elapsed ? elapsed < 341 : false) {
                        delta = interval * 44L / 100L;
                    } else if (0 <= elapsed ? elapsed < 451 : false) {
                        delta = interval * 37L / 100L;
                    } else if (0 <= elapsed ? elapsed < 571 : false) {
                        delta = interval * 32L / 100L;
                    } else if (0 <= elapsed ? elapsed < 701 : false) {
                        delta = interval * 26L / 100L;
                    } else if (0 <= elapsed ? elapsed < 841 : false) {
                        delta = interval * 20L / 100L;
                    } else if (0 <= elapsed ? elapsed < 991 : false) {
                        delta = interval * 15L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1151 : false) {
                        delta = interval * 10L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1321 : false) {
                        delta = interval * 6L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1501 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1691 : false) {
                        delta = interval * 4L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1891 : false) {
                        delta = interval * 3L / 100L;
                    } else {
                        delta = interval * 2L / 100L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(pitch, "pitch");
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 71 : false) {
                        delta = interval;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        // Kind 4 has fourteen branches. After 840 ms its steps of 33, 28, 24, 20
                        // and 16% fall more slowly than those of kinds 1 and 13.
                        delta = interval * 78L / 100L;
                    } else if (0 <= elapsed ? elapsed < 241 : false) {
                        delta = interval * 66L / 100L;
                    } else if (0 <= elapsed ? elapsed < 341 : false) {
                        delta = interval * 59L / 100L;
                    } else if (0 <= elapsed ? elapsed < 451 : false) {
                        delta = interval * 52L / 100L;
                    } else if (0 <= elapsed ? elapsed < 571 : false) {
                        delta = interval * 47L / 100L;
                    } else if (0 <= elapsed ? elapsed < 701 : false) {
                        delta = interval * 41L / 100L;
                    } else if (0 <= elapsed ? elapsed < 841 : false) {
                        delta = interval * 35L / 100L;
                    } else if (0 <= elapsed ? elapsed < 991 : false) {
                        delta = interval * 33L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1151 : false) {
                        delta = interval * 28L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1321 : false) {
                        delta = interval * 24L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1501 : false) {
                        delta = interval * 20L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1691 : false) {
                        delta = interval * 16L / 100L;
                    } else {
                        // From 1691 ms onward, or with a negative elapsed, kind 4 adds 12%.
                        // Interval 250 gives 30.
                        delta = interval * 12L / 100L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(pitch, "pitch");
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 71 : false) {
                        delta = interval;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        // Kind 5 has the lowest second band of any table here, at 40%, then 28,
                        // 21, 14, 9, 6, 5 and 4%. It stops refining at 990 ms.
                        delta = interval * 40L / 100L;
                    } else if (0 <= elapsed ? elapsed < 241 : false) {
                        delta = interval * 28L / 100L;
                    } else if (0 <= elapsed ? elapsed < 341 : false) {
                        delta = interval * 21L / 100L;
                    } else if (0 <= elapsed ? elapsed < 451 : false) {
                        delta = interval * 14L / 100L;
                    } else if (0 <= elapsed ? elapsed < 571 : false) {
                        delta = interval * 9L / 100L;
                    } else if (0 <= elapsed ? elapsed < 701 : false) {
                        delta = interval * 6L / 100L;
                    } else if (0 <= elapsed ? elapsed < 841 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 991 : false) {
                        delta = interval * 4L / 100L;
                    } else {
                        // Kind 5 adds 3% for anything from 991 ms, or for a negative elapsed.
                        // Interval 208 gives 6.
                        delta = interval * 3L / 100L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 6:
                {
                    // Kind 6 and kinds 8 to 16 call private helpers that use the same bounds, null
                    // check and read-then-write order as the inline branches.
                    advanceKind6(pitch, elapsed);
                    break;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(pitch, "pitch");
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 71 : false) {
                        delta = interval;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        // Kind 7 matches kind 0 through 1320 ms.
                        delta = interval * 70L / 100L;
                    } else if (0 <= elapsed ? elapsed < 241 : false) {
                        delta = interval * 56L / 100L;
                    } else if (0 <= elapsed ? elapsed < 341 : false) {
                        delta = interval * 49L / 100L;
                    } else if (0 <= elapsed ? elapsed < 451 : false) {
                        delta = interval * 42L / 100L;
                    } else if (0 <= elapsed ? elapsed < 571 : false) {
                        delta = interval * 37L / 100L;
                    } else if (0 <= elapsed ? elapsed < 701 : false) {
                        delta = interval * 31L / 100L;
                    } else if (0 <= elapsed ? elapsed < 841 : false) {
                        delta = interval * 25L / 100L;
                    } else if (0 <= elapsed ? elapsed < 991 : false) {
                        delta = interval * 20L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1151 : false) {
                        delta = interval * 15L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1321 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 1501 : false) {
                        delta = interval * 8L / 100L;
                    } else {
                        // Kind 7 then has 8% for 1321–1500 ms and 6% beyond, where kind 0 keeps
                        // stepping through 10, 9, 7, 5 and 3%.
                        delta = interval * 6L / 100L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 8:
                {
                    advanceKind8(pitch, elapsed);
                    break;
                }
            case 9:
                {
                    advanceKind9(pitch, elapsed);
                    break;
                }
            case 10:
                {
                    advanceKind10(pitch, elapsed);
                    break;
                }
            case 11:
                {
                    advanceKind11(pitch, elapsed);
                    break;
                }
            case 12:
                {
                    advanceKind12(pitch, elapsed);
                    break;
                }
            case 13:
                {
                    advanceKind13(pitch, elapsed);
                    break;
                }
            case 14:
                {
                    advanceKind14(pitch, elapsed);
                    break;
                }
            case 15:
                {
                    advanceKind15(pitch, elapsed);
                    break;
                }
            case 16:
                {
                    advanceKind16(pitch, elapsed);
                    break;
                }
            default:
                {
                    // Covers kind 17, negative kinds and any kind above 16.
                    advanceDefault(pitch, elapsed);
                    break;
                }
        }
    }

    /**
     * A second, smaller adjustment to timestamp, chosen by elapsed over six short bands, with no
     * pitch involved. Kinds 5, 12 and 15 use 11, 6, 4, 2 and 1%, every other kind uses 11, 7, 5, 3
     * and 1%, and an elapsed outside 0–250 ms adds nothing.
     */
    @Override
    public void adjustSecondary(long elapsed) {
        // Local copies, as in advance. Only the default branch reads this.interval, through
        // applyShortDecay.
        int kind = this.kind;
        long interval = this.interval;
        switch (kind) {
            case 0:
                {
                    long base = getTimestamp();
                    long delta;
                    // 0–50 ms gives 11%, 51–100 ms gives 7%, 101–150 ms gives 5%, 151–200 ms gives
                    // 3% and 201–250 ms gives 1%. Interval 208 at elapsed 120 adds 208 × 5 / 100 =
                    // 10.
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        // No band matched, so delta is 0 and the write below leaves the value as
                        // it was. A negative elapsed ends here too.
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 1:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 2:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        // Kind 2 has no accidental factor here, unlike in advance.
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 3:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 4:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 5:
                {
                    long base = getTimestamp();
                    long delta;
                    // Kind 5 takes the gentler 11, 6, 4, 2, 1% steps. Interval 208 at 60 ms adds
                    // 12 rather than the 14 other kinds would add.
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 6L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 4L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 2L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 6:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 7:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 8:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 9:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 10:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 11:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 12:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        // Kind 12 uses the same 6, 4 and 2% steps as kinds 5 and 15.
                        delta = interval * 6L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 4L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 2L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 13:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 14:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 15:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        // Kind 15 likewise. With interval 245 at 180 ms, it adds 245 × 2 / 100 =
                        // 4.
                        delta = interval * 6L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 4L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 2L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            case 16:
                {
                    long base = getTimestamp();
                    long delta;
                    if (0 <= elapsed ? elapsed < 51 : false) {
                        delta = interval * 11L / 100L;
                    } else if (0 <= elapsed ? elapsed < 101 : false) {
                        delta = interval * 7L / 100L;
                    } else if (0 <= elapsed ? elapsed < 151 : false) {
                        delta = interval * 5L / 100L;
                    } else if (0 <= elapsed ? elapsed < 201 : false) {
                        delta = interval * 3L / 100L;
                    } else if (0 <= elapsed ? elapsed < 251 : false) {
                        delta = interval * 1L / 100L;
                    } else {
                        delta = 0L;
                    }
                    setTimestamp(base + delta);
                    break;
                }
            default:
                {
                    // Any kind outside 0 to 16 goes to applyShortDecay, which has the 11, 7, 5, 3,
                    // 1% table.
                    applyShortDecay(elapsed);
                    break;
                }
        }
    }

    /**
     * Every case, default included, assigns the same field, so kind does not change where the
     * value goes. advance and adjustSecondary write timestamp only through here, though the public
     * field can also be set directly.
     */
    public void setTimestamp(long value) {
        switch (kind) {
            case 0:
                timestamp = value;
                break;
            case 1:
                timestamp = value;
                break;
            case 2:
                timestamp = value;
                break;
            case 3:
                timestamp = value;
                break;
            case 4:
                timestamp = value;
                break;
            case 5:
                timestamp = value;
                break;
            case 6:
                timestamp = value;
                break;
            case 7:
                timestamp = value;
                break;
            case 8:
                timestamp = value;
                break;
            case 9:
                timestamp = value;
                break;
            case 10:
                timestamp = value;
                break;
            case 11:
                timestamp = value;
                break;
            case 12:
                timestamp = value;
                break;
            case 13:
                timestamp = value;
                break;
            case 14:
                timestamp = value;
                break;
            case 15:
                timestamp = value;
                break;
            case 16:
                timestamp = value;
                break;
            default:
                timestamp = value;
                break;
        }
    }

    /**
     * Every case, default included, makes the same call with this object and millis. Nothing in
     * this method reads or writes a field itself.
     */
    @Override
    public void commit(long millis) {
        switch (kind) {
            case 0:
                // Passes this so that g0 can reach the instance whose fields it is given.
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 1:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 2:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 3:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 4:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 5:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 6:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 7:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 8:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 9:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 10:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 11:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 12:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 13:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 14:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 15:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            case 16:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
            default:
                com.bumptech.glide.d_2.g0(this, millis);
                break;
        }
    }

    /** The share one note is worth (the game view model's penalties are multiples of it). */
    public long getBaseMillis() {
        // Returns the field as it stands. That is the constructor's share, unless updateSunTimes
        // has since stored an epoch-ms time or -1 there.
        return interval;
    }

    /** A wrong or early key (the game view model's name for commit). */
    public void addPenalty(long millis) {
        // Delegates directly, so the amount follows commit's path unchanged.
        commit(millis);
    }

    /** A correct key, elapsed ms off its target time (the game view model's name for advance). */
    public void markPressed(Pitch pitch, long elapsed) {
        // Delegates directly. A null pitch throws at advance's null check before timestamp moves.
        advance(pitch, elapsed);
    }

    /** A key released, elapsed ms off the note's length (the game view model's name for adjustSecondary). */
    public void markReleased(long elapsed) {
        // Delegates directly, so the table used depends on kind as set by the constructor or by a
        // later updateSunTimes.
        adjustSecondary(elapsed);
    }
}
