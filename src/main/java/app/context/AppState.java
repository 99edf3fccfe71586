/*
 * Groups an Android Context, a SettingFooter store and a cache HashMap that starts empty. All
 * three references are fixed once the constructor runs.
 */
package app.context;

import android.content.Context;

import b7.SettingFooter;

import java.util.HashMap;

public final class AppState {
    public final Context context;
    public final SettingFooter store;
    public final HashMap cache = new HashMap();

    public AppState(Context context, SettingFooter store) {
        this.context = context;
        this.store = store;
    }
}
