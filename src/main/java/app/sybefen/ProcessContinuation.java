/*
 * Suspension state for ObviViaAssistant.buildAssistantMessage: it keeps the resume result, the
 * step label and a saved assistant.
 */
package app.sybefen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public ObviViaAssistant savedAssistant;
    public Object result;
    public int label;
    public final ObviViaAssistant assistant;

    public ProcessContinuation(ObviViaAssistant obviViaAssistant, Continuation completion) {
        super(completion);
        this.assistant = obviViaAssistant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so buildAssistantMessage can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.assistant.buildAssistantMessage(this);
    }
}
