package app.settings;

/**
 * The divider row between two sections of the settings list. It holds nothing, so one shared
 * instance serves every place.
 */
public final class SeparatorItem extends SettingItem {
    public static final SeparatorItem divider = new SeparatorItem();

    private SeparatorItem() {
    }

    public final String toString() {
        return "Separator";
    }
}
