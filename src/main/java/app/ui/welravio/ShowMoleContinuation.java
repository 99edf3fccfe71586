/*
 * Holds the resume state for WelraVioHoleView.slideDownAndDismiss: the saved view and character,
 * the step label and the resumed result. invokeSuspend sets label's sign bit and re-enters
 * slideDownAndDismiss with a null argument, which then continues from this state.
 */
package app.ui.welravio;

import app.welravio.model.MoleCharacter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowMoleContinuation extends ContinuationImpl {
    public WelraVioHoleView savedView;

    public MoleCharacter savedCharacter;
    public final WelraVioHoleView owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.slideDownAndDismiss(null, this);
    }

    public ShowMoleContinuation(WelraVioHoleView welraVioHoleView, Continuation continuation) {
        super(continuation);
        this.owner = welraVioHoleView;
    }

}
