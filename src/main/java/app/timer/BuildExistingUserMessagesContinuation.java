/*
 * Suspension frame for TopMessageGenerator.buildExistingUserMessages. It holds the generator, a
 * saved generator reference, the last resume value and the state label.
 */
package app.timer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildExistingUserMessagesContinuation extends ContinuationImpl
{

    public final TopMessageGenerator repository;

    public TopMessageGenerator savedState;

    public Object result;

    public int label;

    public BuildExistingUserMessagesContinuation(TopMessageGenerator repository, Continuation continuation)
    {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Setting the sign bit marks a resume, so the method continues from this frame instead of
        // starting a new one.
        label = label | 0x80000000;
        return repository.buildExistingUserMessages(0, this);
    }
}
