/*
 * An immutable settings row whose icon id, text id and body text are all fixed by its no-argument
 * constructor, with value-style equality, hashing and a readable string form.
 */
package app.settings;

import info.velreto.braintraining.R;
import kotlin.jvm.internal.Intrinsics;

public final class InfoItem extends SettingItem {
    public final int iconResId;
    public final int textResId;
    public final String body;

    public InfoItem() {
        this.iconResId = R.drawable.setting_app_version;
        this.textResId = R.string.setting_app_version;
        this.body = "17.0.1";
    }

    /**
     * Equal only to another InfoItem with the same icon id, text id and body. Because the
     * constructor fixes all three, any two instances compare equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoItem)) {
            return false;
        } else {
            InfoItem that = (InfoItem)other;
            if (this.iconResId != that.iconResId) {
                return false;
            } else if (this.textResId != that.textResId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.body, that.body);
            }
        }
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, so it agrees with equals. body
     * is set from a literal, so calling hashCode on it cannot hit null.
     */
    public final int hashCode() {
        int result = this.iconResId;
        result = result * 31 + this.textResId;
        result = result * 31 + this.body.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Info(iconResId=");
        builder.append(this.iconResId);
        builder.append(", textResId=");
        builder.append(this.textResId);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(')');
        return builder.toString();
    }
}
