package app.sybefen;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.achievement.ClickDispatcher;
import app.binding.CalendarItemBinding;
import app.binding.ItemBinding;
import app.calendar.DayClickListener;
import app.calendar.SelectableDayCellHolder;
import app.calendar.SelectablePlainCellHolder;
import app.valvotro.CallbackAdapter;
import app.util.DateUtils;
import app.geometry.CalendarDay;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the calendar grid. Type 0 and every other type bind different holder classes and
 * click listeners over the same CalendarDay list.
 */
public final class CalendarAdapter extends RecyclerView.Adapter {

    public final int type;
    public final Context context;
    public final ud.l_2 onDayClick;
    public List days;
    public final SimpleDateFormat dayFormat;

    public CalendarAdapter(Context context, CallbackAdapter callbackAdapter, int i) {
        this.type = i;
        this.context = context;
        this.onDayClick = callbackAdapter;
        this.days = kd.p_2.a;
        // Formats the day of month without padding, so the 5th becomes "5". The fixed locale keeps
        // the text independent of the device setting.
        this.dayFormat = new SimpleDateFormat("d", Locale.US);
    }

    /**
     * The switch has no effect; the count is always days.size().
     */
    @Override
    public final int a() {
        switch (this.type) {
            case 0:
                break;
        }
        return this.days.size();
    }

    @Override
    public final int c(int i) {
        switch (this.type) {
            case 0:
                CalendarDay calendarDay = (CalendarDay) this.days.get(i);
                // View type 1 means a plain cell. For type 0, a selected plain day is drawn as a
                // day cell, so it still gets the selected highlight and a click listener.
                return (calendarDay.isPlain && !calendarDay.isSelected) ? 1 : 0;
        }
        // Other types use a plain cell for every plain day, selected or not.
        return ((CalendarDay) this.days.get(i)).isPlain ? 1 : 0;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int i) {
        // Starts as the Sunday colour, which stays for ordinal 6. Ordinal 5 switches to Saturday,
        // and every other weekday to the date colour.
        int colorRes = R.color.calender_sunday;
        Context context = this.context;
        SimpleDateFormat dayFormat = this.dayFormat;
        switch (this.type) {
            case 0:
                CalendarDay day = (CalendarDay) this.days.get(i);
                if (holder instanceof CalendarDayCellHolder) {
                    // Ordinal 5 is Saturday and 6 is Sunday
                    int dayOfWeek = DateUtils.dayOfWeek(DateUtils.calendar(), day.date).ordinal();
                    if (dayOfWeek != 5) {
                        if (dayOfWeek != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    // Disabled days are drawn at 20% opacity, and selected days get the selected
                    // background.
                    ItemBinding itemBinding = ((CalendarDayCellHolder) holder).binding;
                    ((LogoTypeJpTextView) itemBinding.dateText).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) itemBinding.dateText).setText(dayFormat.format(day.date));
                    ((LogoTypeJpTextView) itemBinding.dateText).setAlpha(day.isEnabled ? 1.0f : 0.2f);
                    if (day.isSelected) {
                        ((FrameLayout) itemBinding.cellFrame).setBackgroundColor(ContextCompat.getColor(context, R.color.calender_cell_selected));
                    } else {
                        ((FrameLayout) itemBinding.cellFrame).setBackgroundColor(ContextCompat.getColor(context, R.color.calender_cell_unselected));
                    }
                    // Only day cells get a click listener here, and each bind replaces it on a
                    // recycled view.
                    holder.a.setOnClickListener(new ClickDispatcher(3, this, day));
                    return;
                }
                // Plain cells always get the unselected background, since c() routes selected
                // plain days to the day cell layout.
                if (holder instanceof CalendarPlainCellHolder) {
                    int dayOfWeek2 = DateUtils.dayOfWeek(DateUtils.calendar(), day.date).ordinal();
                    if (dayOfWeek2 != 5) {
                        if (dayOfWeek2 != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    CalendarItemBinding calendarItemBinding = ((CalendarPlainCellHolder) holder).binding;
                    ((LogoTypeJpTextView) calendarItemBinding.dateText).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) calendarItemBinding.dateText).setText(dayFormat.format(day.date));
                    ((LogoTypeJpTextView) calendarItemBinding.dateText).setAlpha(day.isEnabled ? 1.0f : 0.2f);
                    ((FrameLayout) calendarItemBinding.cellFrame).setBackgroundColor(ContextCompat.getColor(context, R.color.calender_cell_unselected));
                    return;
                }
                // A holder of any other class is left unbound.
                break;
            default:
                CalendarDay day2 = (CalendarDay) this.days.get(i);
                // Both holder kinds get a click listener; the last DayClickListener argument is 0
                // for day cells and 1 for plain cells.
                if (holder instanceof SelectableDayCellHolder) {
                    int dayOfWeek3 = DateUtils.dayOfWeek(DateUtils.calendar(), day2.date).ordinal();
                    if (dayOfWeek3 != 5) {
                        if (dayOfWeek3 != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    ItemBinding itemBinding2 = ((SelectableDayCellHolder) holder).binding;
                    ((LogoTypeJpTextView) itemBinding2.dateText).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) itemBinding2.dateText).setText(dayFormat.format(day2.date));
                    ((LogoTypeJpTextView) itemBinding2.dateText).setAlpha(day2.isEnabled ? 1.0f : 0.2f);
                    ((FrameLayout) itemBinding2.cellFrame).setBackgroundColor(ContextCompat.getColor(context, day2.isSelected ? R.color.calender_cell_selected : R.color.calender_cell_unselected));
                    ((FrameLayout) itemBinding2.cellFrame).setOnClickListener(new DayClickListener(this, day2, 0));
                    return;
                }
                if (holder instanceof SelectablePlainCellHolder) {
                    int dayOfWeek4 = DateUtils.dayOfWeek(DateUtils.calendar(), day2.date).ordinal();
                    if (dayOfWeek4 != 5) {
                        if (dayOfWeek4 != 6) {
                            colorRes = R.color.calender_cell_date;
                        }
                    } else {
                        colorRes = R.color.calender_saturday;
                    }
                    CalendarItemBinding calendarItemBinding2 = ((SelectablePlainCellHolder) holder).binding;
                    ((LogoTypeJpTextView) calendarItemBinding2.dateText).setTextColor(ContextCompat.getColor(context, colorRes));
                    ((LogoTypeJpTextView) calendarItemBinding2.dateText).setText(dayFormat.format(day2.date));
                    ((LogoTypeJpTextView) calendarItemBinding2.dateText).setAlpha(day2.isEnabled ? 1.0f : 0.2f);
                    ((FrameLayout) calendarItemBinding2.cellFrame).setBackgroundColor(ContextCompat.getColor(context, day2.isSelected ? R.color.calender_cell_selected : R.color.calender_cell_unselected));
                    ((FrameLayout) calendarItemBinding2.cellFrame).setOnClickListener(new DayClickListener(this, day2, 1));
                    return;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder g(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater inflater = LayoutInflater.from(this.context);
                // View type 0 creates the day cell and any other view type the plain cell,
                // matching the values from c().
                return i == 0 ? new CalendarDayCellHolder(ItemBinding.inflate(inflater, recyclerView)) : new CalendarPlainCellHolder(CalendarItemBinding.inflate(inflater, recyclerView));
        }
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return i == 0 ? new SelectableDayCellHolder(ItemBinding.inflate(LayoutInflater.from(this.context), recyclerView)) : new SelectablePlainCellHolder(CalendarItemBinding.inflate(LayoutInflater.from(this.context), recyclerView));
    }
}
