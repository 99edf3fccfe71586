/*
 * Holds a CalendarItemBinding whose frame root becomes the item view; CalendarAdapter styles its
 * rootView text and pauseButton frame.
 */
package app.sybefen;

import app.binding.CalendarItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarPlainCellHolder extends RecyclerView.ViewHolder {
    public final CalendarItemBinding binding;

    public CalendarPlainCellHolder(CalendarItemBinding binding) {
        super(binding.getFrameRoot());
        this.binding = binding;
    }
}
