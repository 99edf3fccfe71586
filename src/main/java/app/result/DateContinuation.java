/*
 * Lets loadHistoryRanking on the GameViewModel resume after a suspension. invokeSuspend saves the
 * resumed value, sets the sign bit of labelBits and calls loadHistoryRanking again, passing this
 * object as its continuation.
 */
package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Date;

public final class DateContinuation extends ContinuationImpl {
    public Date date;
    public Object suspendResult;
    public int labelBits;
    public final GameViewModel viewModel;

    public DateContinuation(GameViewModel gameViewModel, Continuation completion) {
        super(completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.loadHistoryRanking(null, null, this);
    }
}
