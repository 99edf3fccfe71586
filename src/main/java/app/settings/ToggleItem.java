/*
 * Immutable settings switch row holding icon, title and description resource ids plus the checked
 * state, with equality over all four fields. SettingViewModel.onItemClick tells switches apart by
 * titleResId, and ToggleCheckedListener swaps in a new instance instead of changing this one.
 */
package app.settings;

public final class ToggleItem extends SettingItem {
    public final int iconResId;
    public final int titleResId;
    public final int descriptionResId;
    public final boolean isChecked;

    /**
     * The checked flag comes first here but last in the fields and toString, so argument order
     * differs from both.
     */
    public ToggleItem(boolean checked, int icon, int title, int description) {
        this.iconResId = icon;
        this.titleResId = title;
        this.descriptionResId = description;
        this.isChecked = checked;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToggleItem)) {
            return false;
        } else {
            ToggleItem that = (ToggleItem)other;
            if (this.iconResId != that.iconResId) {
                return false;
            } else if (this.titleResId != that.titleResId) {
                return false;
            } else if (this.descriptionResId != that.descriptionResId) {
                return false;
            } else {
                return this.isChecked == that.isChecked;
            }
        }
    }

    public final int hashCode() {
        int result = this.iconResId;
        result = result * 31 + this.titleResId;
        result = result * 31 + this.descriptionResId;
        // The checked state adds 1 or 0 in the last step, so two rows differing only in isChecked
        // hash exactly one apart.
        result = result * 31 + (this.isChecked ? 1 : 0);
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Toggle(iconResId=");
        builder.append(this.iconResId);
        builder.append(", titleResId=");
        builder.append(this.titleResId);
        builder.append(", descriptionResId=");
        builder.append(this.descriptionResId);
        builder.append(", isChecked=");
        builder.append(this.isChecked);
        builder.append(')');
        return builder.toString();
    }
}
