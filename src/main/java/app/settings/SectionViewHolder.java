/*
 * RecyclerView holder around a CalendarItemBinding. Its root is cast to LinearLayout before being
 * passed as the item view, so the binding's root must be one.
 */
package app.settings;

import android.widget.LinearLayout;

import app.binding.CalendarItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final CalendarItemBinding binding;

    public SectionViewHolder(CalendarItemBinding binding) {
        super((LinearLayout) binding.rootView);
        this.binding = binding;
    }
}
