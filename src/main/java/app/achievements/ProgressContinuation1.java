/*
 * Preserves a suspended SongGenerator.generateSchedule call, and invokeSuspend resumes it. Three
 * Dates, two Iterators, a current item and four ints survive each wait.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.Iterator;

public final class ProgressContinuation1 extends ContinuationImpl {

    public SongGenerator savedGenerator;

    public Date firstDate;

    public Iterator firstIterator;

    public Date secondDate;

    public Date thirdDate;

    public Object savedItem;

    public Iterator secondIterator;

    public int firstInt;

    public int secondInt;

    public int thirdInt;

    public int fourthInt;

    public Object result;

    public int label;

    public final SongGenerator generator;

    public ProgressContinuation1(SongGenerator songGenerator, Continuation continuation) {
        super(continuation);
        this.generator = songGenerator;
    }

    /**
     * Stores the resumed value and sets the sign bit of label over the resume point (state 1
     * becomes 0x80000001). It then calls generateSchedule again with 0 and this frame, since the
     * call takes no other object argument.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.generator.generateSchedule(0, this);
    }
}
