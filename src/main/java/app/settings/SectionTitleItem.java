/*
 * Settings row holding only a heading's text resource id. Equality and hash depend on that id
 * alone.
 */
package app.settings;

public final class SectionTitleItem extends SettingItem {
    public final int textResId;

    public SectionTitleItem(int text) {
        this.textResId = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionTitleItem)) {
            return false;
        } else {
            SectionTitleItem that = (SectionTitleItem)other;
            return this.textResId == that.textResId;
        }
    }

    /**
     * Returning the id itself stays consistent with equals, which compares only that id.
     */
    public final int hashCode() {
        return this.textResId;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SectionTitle(textResId=");
        builder.append(this.textResId);
        builder.append(')');
        return builder.toString();
    }
}
