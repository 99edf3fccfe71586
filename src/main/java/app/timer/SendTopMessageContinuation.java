/*
 * Suspension frame for TopMessageGenerator.sendTopMessage. It holds the generator, a saved
 * reference, the last resume value and the state label.
 */
package app.timer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendTopMessageContinuation extends ContinuationImpl
{

    public final TopMessageGenerator repository;

    public TopMessageGenerator savedState;

    public Object result;

    public int label;

    public SendTopMessageContinuation(TopMessageGenerator repository, Continuation continuation)
    {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The sign bit marks a resume, so sendTopMessage continues with this same frame.
        label = label | 0x80000000;
        return repository.sendTopMessage(this);
    }
}
