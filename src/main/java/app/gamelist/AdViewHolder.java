package app.gamelist;

import app.binding.RowBinding;

import o1.e1_2;

/**
 * Uses the same RowBinding type as HeaderViewHolder; only the holder class tells them apart.
 */
public final class AdViewHolder extends e1_2 {
   public final RowBinding model;

   public AdViewHolder(RowBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
