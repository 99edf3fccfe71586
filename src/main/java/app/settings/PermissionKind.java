/*
 * Says which system setting to request: the app's notification permission or one channel.
 */
package app.settings;

public enum PermissionKind {
    PERMISSION,
    CHANNEL;
    PermissionKind() {
    }
}
