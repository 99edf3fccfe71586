package app.startup;

/**
 * The game screen that owns its own count/score/time header instead of the shared one
 * (CrossingActivity): UiUpdateAction modes 3 to 5 and ClickHandler mode 0 reach it through this
 * type.
 */
public interface MusicItem {
}
