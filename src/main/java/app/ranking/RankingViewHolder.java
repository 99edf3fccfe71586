package app.ranking;

import app.binding.CountBoardBinding;

import recycler.ListHolder;

/**
 * Holder for one ranking row. The item view is the binding's root view.
 */
public final class RankingViewHolder extends ListHolder {
    public final CountBoardBinding binding;

    public RankingViewHolder(CountBoardBinding countBoardBinding) {
        super(countBoardBinding.getRootView());
        this.binding = countBoardBinding;
    }
}
