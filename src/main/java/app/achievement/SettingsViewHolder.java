package app.achievement;

import app.binding.CalendarItemBinding;

import o1.e1_2;

/**
 * Keeps the binding so bind code can reach its views; getRootView() is the root.
 */
public final class SettingsViewHolder extends e1_2 {
    public final CalendarItemBinding binding;

    public SettingsViewHolder(CalendarItemBinding calendarItemBinding) {
        super(calendarItemBinding.getRootView());
        this.binding = calendarItemBinding;
    }
}
