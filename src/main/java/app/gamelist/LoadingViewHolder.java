package app.gamelist;

import app.binding.CountBoardBinding;

import o1.e1_2;

/**
 * Passes only the binding's root view upward and keeps no reference to the binding.
 */
public final class LoadingViewHolder extends e1_2 {
   public LoadingViewHolder(CountBoardBinding binding) {
      super(binding.getRootView());
   }
}
