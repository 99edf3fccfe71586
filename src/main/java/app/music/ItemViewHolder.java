/*
 * A row holder whose item view is the calendar binding's linear root; it keeps the binding so the
 * row's child views stay reachable.
 */
package app.music;

import app.binding.CalendarBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final CalendarBinding binding;

    public ItemViewHolder(CalendarBinding calendarBinding) {
        super(calendarBinding.getLinearRoot());
        this.binding = calendarBinding;
    }
}
