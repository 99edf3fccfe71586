/*
 * Settings row for a time given as hour and minute, with value-style equality on those two fields.
 * No range check is made on either value.
 */
package app.settings;

// Icon and title resources are fixed; they only show up in the hash seed and the string form.
public final class TimeItem extends SettingItem {
    public final int hour;
    public final int minute;

    public TimeItem(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeItem)) {
            return false;
        } else {
            TimeItem that = (TimeItem)other;
            if (this.hour != that.hour) {
                return false;
            } else {
                return this.minute == that.minute;
            }
        }
    }

    /**
     * Starts from a fixed seed, then folds in hour and minute with 31. For example, hour 7 and
     * minute 30 give (seed+7)*31+30, and equal times always hash alike, with int overflow simply
     * wrapping.
     */
    public final int hashCode() {
        int result = 1011451028 + this.hour;
        result = result * 31 + this.minute;
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Time(iconResId=2131166424, titleResId=2131755716, hour=");
        builder.append(this.hour);
        builder.append(", minute=");
        builder.append(this.minute);
        builder.append(')');
        return builder.toString();
    }
}
