package app.gamelist;

import app.binding.AdItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the native ad tile (view type 3).
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
   public final AdItemBinding model;

   public AdViewHolder(AdItemBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
