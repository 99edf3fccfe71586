/*
 * Wraps one abstract suspending step, run, in Kotlin's coroutine machinery. invoke asks create for
 * the coroutine tied to the given completion and starts it with Unit. invokeSuspend then walks a
 * two-state label: it calls run on the first pass, and on resume it only checks the result.
 */
package info.velreto.braintraining.ui.games.welravio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine that WelraVioHandler launches in the activity's lifecycle scope: it runs one
 * suspending step of a hole ([run]) once and ends.
 */
public abstract class WelraVioActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final WelraVioActivity activity;
    public final Object argument;

    public WelraVioActivityCoroutine(WelraVioActivity activity, Object argument, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.argument = argument;
    }

    /** The suspending step; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object run(Continuation continuation);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WelraVioActivityCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before run, so a resume after suspension enters case 1
                // instead of running the step again.
                this.label = 1;
                if (run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after run suspended: a failed result is rethrown, otherwise the
                // coroutine completes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
