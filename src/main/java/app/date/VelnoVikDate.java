package app.date;

/**
 * A calendar day of the report list (SectionTitle, ReportRange): year, month (1 to 12) and day of
 * the month. The list shows its month and day.
 */
public final class VelnoVikDate {
    private final int year;
    private final int month;
    private final int day;

    public VelnoVikDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final int getYear() {
        return this.year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getDay() {
        return this.day;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelnoVikDate)) {
            return false;
        }
        VelnoVikDate that = (VelnoVikDate) other;
        return this.year == that.year && this.month == that.month && this.day == that.day;
    }

    public final int hashCode() {
        return (this.year * 31 + this.month) * 31 + this.day;
    }

    public final String toString() {
        return this.year + "/" + this.month + "/" + this.day;
    }
}
