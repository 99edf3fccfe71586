package app.music;

import app.binding.CalendarBinding;
import o1.ViewHolder;

/**
 * Keeps the binding so the row's child views stay reachable; the item view is the linear root.
 */
public final class ItemViewHolder extends ViewHolder {

    public final CalendarBinding binding;

    public ItemViewHolder(CalendarBinding calendarBinding) {
        super(calendarBinding.getLinearRoot());
        this.binding = calendarBinding;
    }
}
