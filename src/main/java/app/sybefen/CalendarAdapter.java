/*
 * Feeds a list of CalendarDay values into a RecyclerView as a grid of day-number cells, in one of
 * two modes chosen by the constructor's int. getItemViewType() maps each day to view type 0 (the
 * CalendarDayCellHolder layout) or 1 (the CalendarPlainCellHolder layout), and
 * onCreateViewHolder() inflates the matching binding. onBindViewHolder() then sets the day number,
 * a weekday text color, an enabled or disabled alpha and a selected or unselected background.
 * Clicks hand the bound CalendarDay to onDayClick, and which cells get a listener depends on the
 * mode. The days list lives in a public field that starts empty, so the grid shows nothing until a
 * list is assigned.
 */
package app.sybefen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CalendarItemBinding;
import app.binding.ItemBinding;
import app.util.DateUtils;
import app.geometry.CalendarDay;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarAdapter extends RecyclerView.Adapter {

    /**
     * Mode switch: 0 runs the first branch in each method, and any other value runs the default
     * branch.
     */
    public final int type;
    public final Context context;
    /**
     * Called with the clicked CalendarDay; its return value is ignored.
     */
    public final Function1 onDayClick;
    /**
     * Items are cast to CalendarDay wherever they are read, so an element of any other type fails
     * with a ClassCastException when its position is typed or bound.
     */
    public List days;
    /**
     * Pattern "d" gives the day of the month without a leading zero, e.g. the 7th prints as "7"
     * and the 23rd as "23"; Locale.US makes the formatting independent of the device locale.
     */
    public final SimpleDateFormat dayFormat;

    public CalendarAdapter(Context context, Function1 callbackAdapter, int i) {
        this.type = i;
        this.context = context;
        this.onDayClick = callbackAdapter;
        this.days = CollectionsKt.emptyList();
        this.dayFormat = new SimpleDateFormat("d", Locale.US);
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                break;
        }
        return this.days.size();
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.type) {
            case 0:
                CalendarDay calendarDay = (CalendarDay) this.days.get(i);
                // In mode 0 a plain day that is selected is moved to the day-cell layout, so only
                // the day cell ever shows the selected background: isPlain=true with
                // isSelected=true gives 0, while isPlain=true with isSelected=false gives 1.
                return (calendarDay.isPlain && !calendarDay.isSelected) ? 1 : 0;
        }
        // In other modes the layout depends on isPlain alone, and the plain cell then draws the
        // selection itself.
        return ((CalendarDay) this.days.get(i)).isPlain ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Starts as the Sunday color; each branch overwrites it for other weekdays and leaves it
        // unchanged only when the ordinal is 6.
        int colorRes = R.color.calender_sunday;
        Context context = this.context;
        SimpleDateFormat dayFormat = this.dayFormat;
        switch (this.type) {
            case 0:
                CalendarDay day = (CalendarDay) this.days.get(i);
                if (holder instanceof CalendarDayCellHolder) {
                    // Ordinal 5 is Saturday and 6 is Sunday
                    int dayOfWeek = DateUtils.dayOfWeek(DateUtils.calendar(), day.date).ordinal();
                    // Ordinal 5 picks the Saturday color, 6 keeps the Sunday default, and any
                    // other ordinal uses the ordinary date color.
                    if (dayOfWeek != 5) {
                        if (dayOfWeek != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    // Disabled days stay visible but are faded to 20% alpha, while enabled days
                    // are fully opaque.
                    ItemBinding itemBinding = ((CalendarDayCellHolder) holder).binding;
                    ((LogoTypeJpTextView) itemBinding.firstView).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) itemBinding.firstView).setText(dayFormat.format(day.date));
                    ((LogoTypeJpTextView) itemBinding.firstView).setAlpha(day.isEnabled ? 1.0f : 0.2f);
                    if (day.isSelected) {
                        ((FrameLayout) itemBinding.secondView).setBackgroundColor(ContextCompat.getColor(context, R.color.calender_cell_selected));
                    } else {
                        ((FrameLayout) itemBinding.secondView).setBackgroundColor(ContextCompat.getColor(context, R.color.calender_cell_unselected));
                    }
                    // In this mode the whole item view takes the click, but the plain-cell branch
                    // below sets no listener, so plain, unselected days cannot be clicked in mode
                    // 0.
                    holder.itemView.setOnClickListener(view -> this.onDayClick.invoke(day));
                    return;
                }
                if (holder instanceof CalendarPlainCellHolder) {
                    int dayOfWeek2 = DateUtils.dayOfWeek(DateUtils.calendar(), day.date).ordinal();
                    if (dayOfWeek2 != 5) {
                        if (dayOfWeek2 != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    // The plain cell always gets the unselected background here, because
                    // getItemViewType() sends selected days to the day cell in mode 0.
                    CalendarItemBinding calendarItemBinding = ((CalendarPlainCellHolder) holder).binding;
                    ((LogoTypeJpTextView) calendarItemBinding.rootView).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) calendarItemBinding.rootView).setText(dayFormat.format(day.date));
                    ((LogoTypeJpTextView) calendarItemBinding.rootView).setAlpha(day.isEnabled ? 1.0f : 0.2f);
                    ((FrameLayout) calendarItemBinding.pauseButton).setBackgroundColor(ContextCompat.getColor(context, R.color.calender_cell_unselected));
                    return;
                }
                // A holder of any other class is left unbound.
                break;
            default:
                CalendarDay day2 = (CalendarDay) this.days.get(i);
                // Both holder kinds get a click listener on the cell's frame.
                if (holder instanceof CalendarDayCellHolder) {
                    int dayOfWeek3 = DateUtils.dayOfWeek(DateUtils.calendar(), day2.date).ordinal();
                    if (dayOfWeek3 != 5) {
                        if (dayOfWeek3 != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    // Unlike mode 0, the listener goes on secondView rather than itemView, so taps
                    // outside that frame do nothing.
                    ItemBinding itemBinding2 = ((CalendarDayCellHolder) holder).binding;
                    ((LogoTypeJpTextView) itemBinding2.firstView).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) itemBinding2.firstView).setText(dayFormat.format(day2.date));
                    ((LogoTypeJpTextView) itemBinding2.firstView).setAlpha(day2.isEnabled ? 1.0f : 0.2f);
                    ((FrameLayout) itemBinding2.secondView).setBackgroundColor(ContextCompat.getColor(context, day2.isSelected ? R.color.calender_cell_selected : R.color.calender_cell_unselected));
                    ((FrameLayout) itemBinding2.secondView).setOnClickListener(view -> this.onDayClick.invoke(day2));
                    return;
                }
                if (holder instanceof CalendarPlainCellHolder) {
                    int dayOfWeek4 = DateUtils.dayOfWeek(DateUtils.calendar(), day2.date).ordinal();
                    if (dayOfWeek4 != 5) {
                        if (dayOfWeek4 != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    // Here the plain cell also shows the selected color and takes clicks, because
                    // this mode sends selected plain days to it.
                    CalendarItemBinding calendarItemBinding2 = ((CalendarPlainCellHolder) holder).binding;
                    ((LogoTypeJpTextView) calendarItemBinding2.rootView).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) calendarItemBinding2.rootView).setText(dayFormat.format(day2.date));
                    ((LogoTypeJpTextView) calendarItemBinding2.rootView).setAlpha(day2.isEnabled ? 1.0f : 0.2f);
                    ((FrameLayout) calendarItemBinding2.pauseButton).setBackgroundColor(ContextCompat.getColor(context, day2.isSelected ? R.color.calender_cell_selected : R.color.calender_cell_unselected));
                    ((FrameLayout) calendarItemBinding2.pauseButton).setOnClickListener(view -> this.onDayClick.invoke(day2));
                    return;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The cast assumes the parent is a RecyclerView; any other parent throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) parent;
        switch (this.type) {
            case 0:
                // Throws if parent is null, before any inflation happens.
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater inflater = LayoutInflater.from(this.context);
                // View type 0 creates the day cell and any other view type the plain cell,
                // matching the values from getItemViewType().
                return i == 0 ? new CalendarDayCellHolder(ItemBinding.inflate(inflater, recyclerView)) : new CalendarPlainCellHolder(CalendarItemBinding.inflate(inflater, recyclerView));
        }
        // Same mapping as mode 0: view type 0 builds the day cell, and any other view type builds
        // the plain cell.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return i == 0 ? new CalendarDayCellHolder(ItemBinding.inflate(LayoutInflater.from(this.context), recyclerView)) : new CalendarPlainCellHolder(CalendarItemBinding.inflate(LayoutInflater.from(this.context), recyclerView));
    }
}
