/*
 * Saves the state of a suspended bestScoreMessage call for Kotlin's coroutine machinery: label
 * tracks the resume point, and the other fields hold values kept across suspension.
 */
package app.result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.constant.GameInfo;

import java.util.List;

public final class ResultContinuation extends ContinuationImpl {

    public AssistantMessages spilledViewModel;
    public GameInfo gameInfo;
    public GameResult gameResult;
    public List list;
    public boolean spilledBoolean0;
    public boolean spilledBoolean1;
    public Object result;
    public int label;
    public final AssistantMessages viewModel;

    public ResultContinuation(AssistantMessages viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit is the usual Kotlin marker that this is a resume, which lets
        // bestScoreMessage tell it apart from a fresh call that passes its own continuation.
        this.label |= Integer.MIN_VALUE;
        return viewModel.bestScoreMessage(null, null, false, false, null, this);
    }
}
