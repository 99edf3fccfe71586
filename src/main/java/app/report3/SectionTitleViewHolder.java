/*
 * A recycler view holder for section title rows. It uses the binding's root, cast to FrameLayout,
 * as the item view and keeps the binding for the adapter.
 */
package app.report3;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

public final class SectionTitleViewHolder extends RecyclerView.ViewHolder {
  public final ItemBinding binding;

  public SectionTitleViewHolder(ItemBinding binding) {
    // A root that is not a FrameLayout throws ClassCastException at construction.
    super((FrameLayout) binding.rootView);
    this.binding = binding;
  }

}
