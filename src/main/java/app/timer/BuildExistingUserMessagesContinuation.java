package app.timer;

import continuations.Completion;

import suspending.SuspendContinuation;

/**
 * Continuation for TopMessageGenerator.buildExistingUserMessages; result receives the resumed
 * value before the method runs again.
 */
public final class BuildExistingUserMessagesContinuation extends SuspendContinuation
{

    public final TopMessageGenerator repository;

    public TopMessageGenerator savedState;

    public Object result;

    public int label;

    public BuildExistingUserMessagesContinuation(TopMessageGenerator repository, Completion continuation)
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
        return repository.buildExistingUserMessages(0, this);
    }
}
