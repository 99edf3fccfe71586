/*
 * A report item that holds one date for a section title. Equality, hashing and text depend only on
 * that date.
 */
package app.report3;

import app.date.VelnoVikDate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionTitle extends ReportItem {
    public final VelnoVikDate date;

    public SectionTitle(VelnoVikDate date) {
        this.date = date;
    }

    public int hashCode() {
        // The hash is the date's own hash, which matches equals comparing only the date. A null
        // date throws here.
        return this.date.hashCode();
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SectionTitle) {
                o = (SectionTitle) o;
                if (Intrinsics.areEqual(this.date, ((SectionTitle) o).date))
                    return true;
                return false;
            }

            return false;
        }

        return true;
    }

    @NotNull
    public String toString() {
        return "SectionTitle(date=" + this.date + ")";
    }
}
