package app.timer;

import app.geometry.DateKey;

import continuations.Completion;

import suspending.SuspendContinuation;

/**
 * Continuation for buildMonthMessages; state and position hold the DateKey and counter that must
 * survive a suspension.
 */
public final class BuildMonthMessagesContinuation extends SuspendContinuation
{

    public final TopMessageGenerator repository;

    public TopMessageGenerator savedState;

    public DateKey state;

    public int position;

    public Object result;

    public int label;

    public BuildMonthMessagesContinuation(TopMessageGenerator repository, Completion continuation)
    {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object resumeSuspended(Object obj)
    {
        result = obj;
        // Sets the top bit and keeps the step number in the low bits of label.
        label = label | 0x80000000;
        return repository.buildMonthMessages(0, this);
    }
}
