package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * A row with an icon, two texts and a switch: the settings toggle row (setting_item_toggle) and the
 * daily-game selection row (setting_daily_games_item). title is the upper text and text the lower
 * one in the toggle row; in the selection row text is the game's name and title its category.
 */
public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView text;

    @NonNull
    public final SwitchCompat toggle;

    /** The settings toggle row: body is the description under the title. */
    public SwitchRowBinding(@NonNull LinearLayout root, @NonNull TextView body, @NonNull ImageView icon, @NonNull TextView title, @NonNull SwitchCompat toggle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.text = body;
        this.toggle = toggle;
    }

    /** The daily-game selection row: name is the game's name, type its category. */
    public SwitchRowBinding(@NonNull LinearLayout root, @NonNull ImageView icon, @NonNull TextView name, @NonNull SwitchCompat toggle, @NonNull TextView type) {
        this.root = root;
        this.icon = icon;
        this.title = type;
        this.text = name;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
