/*
 * Holds an ItemBinding whose RelativeLayout root becomes the item view; CalendarAdapter reads its
 * firstView and secondView when binding.
 */
package app.sybefen;

import android.widget.RelativeLayout;

import app.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarDayCellHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public CalendarDayCellHolder(ItemBinding binding) {
        super((RelativeLayout) binding.rootView);
        this.binding = binding;
    }
}
