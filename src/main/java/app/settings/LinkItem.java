/*
 * Value-style settings row pairing an icon resource id with a text resource id.
 * SettingViewModel.onItemClick matches the text id to choose which event to fire.
 */
package app.settings;

public final class LinkItem extends SettingItem {
    public final int iconResId;
    public final int textResId;

    public LinkItem(int icon, int text) {
        this.iconResId = icon;
        this.textResId = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkItem)) {
            return false;
        } else {
            LinkItem that = (LinkItem)other;
            if (this.iconResId != that.iconResId) {
                return false;
            } else {
                return this.textResId == that.textResId;
            }
        }
    }

    /**
     * Uses the same 31-multiplier scheme as the other rows. For example, icon 2 and text 5 give
     * 2*31+5 = 67, and equal rows always hash alike.
     */
    public final int hashCode() {
        int result = this.iconResId;
        return result * 31 + this.textResId;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Link(iconResId=");
        builder.append(this.iconResId);
        builder.append(", textResId=");
        builder.append(this.textResId);
        builder.append(')');
        return builder.toString();
    }
}
