package app.gamelist;

import app.binding.GameBinding;

import o1.e1_2;

/**
 * Keeps the binding so the game row's views can be reached later.
 */
public final class GameViewHolder extends e1_2 {
   public final GameBinding model;

   public GameViewHolder(GameBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
