package app.result;

import androidx.lifecycle.ViewModelKt;

import info.velreto.braintraining.ui.result.ResultActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs when the assistant's last message on the result screen is tapped away: submits the result
 * (SubmitCoroutine), which sends the result graph's arguments to the screen. kind is the R8 lambda
 * kind of the caller; only 0 is used.
 */
public final class MessagesCallback implements Function0<Unit> {
    public final ResultActivity activity;
    public final int kind;

    public MessagesCallback(ResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        GameViewModel viewModel = activity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
