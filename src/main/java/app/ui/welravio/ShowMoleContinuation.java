package app.ui.welravio;

import app.welravio.MoleCharacter;

/**
 * Saved state for suspending slideDownAndDismiss; savedView and savedCharacter keep its locals
 * across a suspension.
 */
public final class ShowMoleContinuation extends pd.c_2 {
    public WelraVioHoleView savedView;

    public MoleCharacter savedCharacter;
    public final WelraVioHoleView owner;

    public Object result;

    public int label;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so the call continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.slideDownAndDismiss(null, this);
    }

    public ShowMoleContinuation(WelraVioHoleView welraVioHoleView, nd.d_2 continuation) {
        super(continuation);
        this.owner = welraVioHoleView;
    }

}
