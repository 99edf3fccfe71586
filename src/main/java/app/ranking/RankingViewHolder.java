/*
 * Holds one ranking row: the binding's root view becomes the item view, and the binding stays
 * reachable for RankingAdapter's bind.
 */
package app.ranking;

import app.binding.CountBoardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RankingViewHolder extends RecyclerView.ViewHolder {
    public final CountBoardBinding binding;

    public RankingViewHolder(CountBoardBinding countBoardBinding) {
        super(countBoardBinding.getRootView());
        this.binding = countBoardBinding;
    }
}
