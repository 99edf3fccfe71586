package app.gamelist;

import app.binding.PauseDialogBinding;

import o1.e1_2;

/**
 * Built from a PauseDialogBinding; that binding's root view is passed to the superclass.
 */
public final class SudokuViewHolder extends e1_2 {
   public final PauseDialogBinding model;

   public SudokuViewHolder(PauseDialogBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
