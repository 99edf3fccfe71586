package app.gamelist;

import app.binding.RowBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses the same RowBinding type as HeaderViewHolder; only the holder class tells them apart.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
   public final RowBinding model;

   public AdViewHolder(RowBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
