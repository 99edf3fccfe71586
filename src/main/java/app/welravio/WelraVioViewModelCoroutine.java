/*
 * The base of the view model's single-step coroutines. invoke builds a fresh instance through
 * create and starts it, and invokeSuspend calls run once. The label then records that run was
 * called, so a later resume only finishes with Unit.
 */
package app.welravio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine that WelraVioViewModel launches in its scope: it runs one suspending step of the
 * game ([run]) once and ends.
 */
public abstract class WelraVioViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 are set here: 0 before run is called, 1 after.
     */
    public int label;
    public final WelraVioViewModel viewModel;
    /**
     * Subclasses cast this to their own type, and those with nothing to carry pass null.
     */
    public final Object argument;

    public WelraVioViewModelCoroutine(WelraVioViewModel viewModel, Object argument, Continuation continuation) {
        // Arity 2 matches invoke's two parameters, the scope and the completion.
        super(2, continuation);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    /** The suspending step; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object run(Continuation continuation);

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WelraVioViewModelCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label moves to 1 before run, so when run suspends and is later resumed, the
                // second case ends the coroutine instead of running the step again.
                this.label = 1;
                if (run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A resume with a failure rethrows that exception here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
