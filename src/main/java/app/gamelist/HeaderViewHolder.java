package app.gamelist;

import app.binding.RowBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shares the RowBinding type with AdViewHolder, so the two differ only by class.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
   public final RowBinding model;

   public HeaderViewHolder(RowBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
