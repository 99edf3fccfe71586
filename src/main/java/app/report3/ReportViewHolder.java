/*
 * A recycler view holder for a simple text row. It keeps its binding so the adapter can fill the
 * row, and the binding's root view becomes the item view.
 */
package app.report3;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleTextBinding;

public final class ReportViewHolder extends RecyclerView.ViewHolder {
  public final SimpleTextBinding binding;

  public ReportViewHolder(SimpleTextBinding binding) {
    super(binding.rootView);
    this.binding = binding;
  }
}
