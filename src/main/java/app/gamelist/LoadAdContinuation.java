/*
 * Holds the saved state of a GameListViewModel.loadAd call and re-enters that call when it is
 * resumed.
 */
package app.gamelist;

public final class LoadAdContinuation extends pd.c_2 {

    public final GameListViewModel owner;
    public int label;
    public Object result;

    public LoadAdContinuation(GameListViewModel owner,
                              nd.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // Stores the delivered result and sets the top bit of label, then calls loadAd again with
        // this same object.
        label |= Integer.MIN_VALUE;
        return GameListViewModel.loadAd(owner, this);
    }
}
