/*
 * Holds the resume state for WelraVioHoleView.runSequence: the saved view and speed, the step
 * label and the last result. invokeSuspend sets label's sign bit and calls runSequence with null
 * arguments, so it resumes from this state.
 */
package app.ui.welravio;

import app.welravio.model.MoleSpeed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HitMoleContinuation extends ContinuationImpl {
    public WelraVioHoleView savedView;

    public MoleSpeed savedSpeed;
    public final WelraVioHoleView owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSequence(null, null, 0, this);
    }

    public HitMoleContinuation(WelraVioHoleView welraVioHoleView, Continuation continuation) {
        super(continuation);
        this.owner = welraVioHoleView;
    }

}
