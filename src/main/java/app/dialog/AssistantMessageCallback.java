package app.dialog;

/**
 * The host of a {@link ReviewReminderDialog}: the dialog keeps the activity it is attached to as its
 * listener only when the activity implements this type (the daily training's result screen).
 */
public interface AssistantMessageCallback {
}
