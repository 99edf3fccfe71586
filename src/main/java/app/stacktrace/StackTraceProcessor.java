/*
 * A stack trace filter with two modes chosen by kind. Kind 0 cuts a trace longer than limit down
 * to its first and last frames. Any other kind collapses blocks of frames that repeat back to
 * back. Both modes return the input array itself when nothing is removed. toString reports kind 2
 * as an ExistenceFilter with limit as its count.
 */
package app.stacktrace;

import java.util.HashMap;

public final class StackTraceProcessor implements StackTraceFilter {
    public final int kind;
    public int limit;

    /**
     * For kind 0, limit is the largest trace length kept; for other kinds it is the most copies of
     * a repeated block that are kept.
     */
    public StackTraceProcessor(int limit, int kind) {
        this.kind = kind;
        this.limit = limit;
    }

    @Override
    public final StackTraceElement[] process(StackTraceElement[] stackTraceElements) {
        switch (this.kind) {
            case 0:
                // Keeps the first and last frames when the trace is longer than the limit
                if (stackTraceElements.length > this.limit) {
                    StackTraceElement[] trimmed = new StackTraceElement[this.limit];
                    int total = this.limit;
                    // The head gets the extra frame when limit is odd; e.g. limit 5 on a 20-frame
                    // trace keeps frames 0-2 and 18-19.
                    int tailCount = total / 2;
                    int headCount = total - tailCount;
                    System.arraycopy(stackTraceElements, 0, trimmed, 0, headCount);
                    System.arraycopy(stackTraceElements, stackTraceElements.length - tailCount, trimmed, headCount, tailCount);
                    return trimmed;
                }
                return stackTraceElements;
            default:
                // Collapses repeated runs of frames, keeping at most `limit` copies of each run
                HashMap hashMap = new HashMap();
                // A frame seen before at distance d hints that the d frames before it may recur as
                // a block starting here; the map holds each frame's latest recorded index.
                StackTraceElement[] collapsed = new StackTraceElement[stackTraceElements.length];
                int index = 0;
                int repeatCount = 1;
                int size = 0;
                while (index < stackTraceElements.length) {
                    StackTraceElement stackTraceElement = stackTraceElements[index];
                    Integer num = (Integer) hashMap.get(stackTraceElement);
                    int lastIndex = index;
                    if (num == null) {
                        collapsed[size] = stackTraceElements[index];
                        size++;
                        repeatCount = 1;
                    } else {
                        int previousIndex = num.intValue();
                        int runLength = index - previousIndex;
                        int runEnd = index + runLength;
                        // A block that would run past the end can't repeat in full, so this frame
                        // is kept alone.
                        if (runEnd > stackTraceElements.length) {
                            collapsed[size] = stackTraceElements[index];
                            size++;
                            repeatCount = 1;
                        } else {
                            boolean repeated = true;
                            // Compares the earlier block with the one that starts here, frame by
                            // frame.
                            for (int offset = 0; offset < runLength; offset++) {
                                if (!stackTraceElements[previousIndex + offset].equals(stackTraceElements[index + offset])) {
                                    repeated = false;
                                }
                            }
                            if (repeated) {
                                // e.g. A B A B A B with limit 2: at index 2 the block AB repeats,
                                // repeatCount becomes 2 and the block is copied; at index 4 it is
                                // skipped, giving A B A B.
                                int copyLength = index - num.intValue();
                                if (repeatCount < this.limit) {
                                    System.arraycopy(stackTraceElements, index, collapsed, size, copyLength);
                                    size += copyLength;
                                    repeatCount++;
                                }
                                // The repeated block is consumed whether or not it was copied, so
                                // the scan resumes after it.
                                lastIndex = index + copyLength - 1;
                            } else {
                                collapsed[size] = stackTraceElements[index];
                                size++;
                                repeatCount = 1;
                            }
                        }
                    }
                    // Only the frame at the scan position gets its index updated; the other frames
                    // of a consumed block keep their older entries.
                    hashMap.put(stackTraceElement, Integer.valueOf(index));
                    index = lastIndex + 1;
                }
                StackTraceElement[] result = new StackTraceElement[size];
                System.arraycopy(collapsed, 0, result, 0, size);
                // When nothing was dropped, the original array is returned instead of the copy.
                return size < stackTraceElements.length ? result : stackTraceElements;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "ExistenceFilter{count=" + this.limit + "}";
            default:
                return super.toString();
        }
    }
}
