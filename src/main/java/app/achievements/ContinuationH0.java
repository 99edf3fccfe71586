/*
 * Suspension frame for AssistantRepository.getMessagesForDate that keeps no locals, only the
 * resume value and step label, and re-enters that method with itself when resumed.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssistantRepository owner;

    public ContinuationH0(AssistantRepository assistantRepository, Continuation continuation) {
        super(continuation);
        this.owner = assistantRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 becomes 0x80000001, a negative int whose low bits still hold the
        // step.
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.owner.getMessagesForDate(null, this);
    }
}
