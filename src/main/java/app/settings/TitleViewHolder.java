/*
 * RecyclerView holder around a CalendarItemBinding that takes its item view from getRootView(),
 * unlike SectionViewHolder, which casts the rootView field.
 */
package app.settings;

import app.binding.CalendarItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final CalendarItemBinding binding;

    public TitleViewHolder(CalendarItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }
}
