package app.gamelist;

import app.binding.RowBinding;

import o1.e1_2;

/**
 * Shares the RowBinding type with AdViewHolder, so the two differ only by class.
 */
public final class HeaderViewHolder extends e1_2 {
   public final RowBinding model;

   public HeaderViewHolder(RowBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
