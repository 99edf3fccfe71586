/*
 * RecyclerView holder that keeps a GameListItemBinding and gives its root view to the base holder.
 */
package app.gamelist;

import app.binding.GameListItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class GameViewHolder extends RecyclerView.ViewHolder {
   public final GameListItemBinding model;

   public GameViewHolder(GameListItemBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
