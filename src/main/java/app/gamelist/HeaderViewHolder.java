package app.gamelist;

import app.binding.GameListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an unlocked game tile's views; GameViewHolder holds a locked one's, with the same binding.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
   public final GameListItemBinding model;

   public HeaderViewHolder(GameListItemBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
