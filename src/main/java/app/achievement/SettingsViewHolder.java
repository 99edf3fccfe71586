package app.achievement;

import app.binding.CalendarItemBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so bind code can reach its views; getRootView() is the root.
 */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final CalendarItemBinding binding;

    public SettingsViewHolder(CalendarItemBinding calendarItemBinding) {
        super(calendarItemBinding.getRootView());
        this.binding = calendarItemBinding;
    }
}
