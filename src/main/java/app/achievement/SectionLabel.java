/*
 * Item holding only a title string resource; two labels are equal exactly when their titleResId
 * values match.
 */
package app.achievement;

import app.layout.LayoutMath;

public final class SectionLabel extends AchievementItem {
    public final int titleResId;

    public SectionLabel(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionLabel)) {
            return false;
        }
        return this.titleResId == ((SectionLabel) obj).titleResId;
    }

    @Override
    public final int hashCode() {
        // Using the id itself as the hash keeps hashCode consistent with equals, which compares
        // nothing else.
        return this.titleResId;
    }

    @Override
    public final String toString() {
        return LayoutMath.appendAndBuild(new StringBuilder("SectionLabel(titleResId="), this.titleResId, ")");
    }
}
