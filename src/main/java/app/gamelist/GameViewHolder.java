package app.gamelist;

import app.binding.GameBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so the game row's views can be reached later.
 */
public final class GameViewHolder extends RecyclerView.ViewHolder {
   public final GameBinding model;

   public GameViewHolder(GameBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
