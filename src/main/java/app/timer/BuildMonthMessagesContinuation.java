/*
 * Suspension frame for TopMessageGenerator.buildMonthMessages. Along with the generator, it keeps
 * a DateKey and a position across suspension, plus the last resume value and the state label.
 */
package app.timer;

import app.geometry.DateKey;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildMonthMessagesContinuation extends ContinuationImpl
{

    public final TopMessageGenerator repository;

    public TopMessageGenerator savedState;

    public DateKey state;

    public int position;

    public Object result;

    public int label;

    public BuildMonthMessagesContinuation(TopMessageGenerator repository, Continuation continuation)
    {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The sign bit flags a resume, so buildMonthMessages reuses this frame rather than
        // wrapping it again.
        label = label | 0x80000000;
        return repository.buildMonthMessages(0, this);
    }
}
