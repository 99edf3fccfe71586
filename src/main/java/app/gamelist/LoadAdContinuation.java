package app.gamelist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds loadAd's suspended state for GameListViewModel.
 */
public final class LoadAdContinuation extends ContinuationImpl {

    public final GameListViewModel owner;
    public int label;
    public Object result;

    public LoadAdContinuation(GameListViewModel owner,
                              Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored, then the sign bit of label is set, before loadAd is re-entered
        // with this object.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return GameListViewModel.loadAd(owner, this);
    }
}
