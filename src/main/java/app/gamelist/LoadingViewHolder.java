/*
 * Passes a CountBoardBinding's root view to RecyclerView and keeps no reference to the binding.
 */
package app.gamelist;

import app.binding.CountBoardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
   public LoadingViewHolder(CountBoardBinding binding) {
      super(binding.getRootView());
   }
}
