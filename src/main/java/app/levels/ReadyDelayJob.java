/*
 * Exposes readyDelayJob as a coroutine block with a scope and a continuation. The constructor
 * keeps only the view model. Each invoke passes that view model and its own continuation to
 * ReadyDelayJobKt.readyDelayJob and ignores the scope.
 */
package app.levels;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** readyDelayJob (ReadyDelayJob.kt) as the coroutine block that Java callers launch. */
public final class ReadyDelayJob implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final LevelViewModel viewModel;

    /**
     * The completion argument is not stored.
     */
    public ReadyDelayJob(LevelViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ReadyDelayJobKt.readyDelayJob(viewModel, continuation);
    }
}
