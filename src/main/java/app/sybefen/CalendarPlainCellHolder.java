package app.sybefen;

import app.binding.CalendarItemBinding;
import o1.e1_2;

public final class CalendarPlainCellHolder extends e1_2 {
    public final CalendarItemBinding binding;

    /**
     * The holder's item view is the binding's frame; the binding is kept for binding data.
     */
    public CalendarPlainCellHolder(CalendarItemBinding binding) {
        super(binding.getFrame());
        this.binding = binding;
    }
}
