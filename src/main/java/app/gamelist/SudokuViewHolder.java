/*
 * RecyclerView holder that keeps a PauseDialogBinding, whose root view becomes the holder's item
 * view.
 */
package app.gamelist;

import app.binding.PauseDialogBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SudokuViewHolder extends RecyclerView.ViewHolder {
   public final PauseDialogBinding model;

   public SudokuViewHolder(PauseDialogBinding model) {
      super(model.rootView);
      this.model = model;
   }
}
