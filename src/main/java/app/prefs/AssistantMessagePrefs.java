/*
 * Wraps the private "assistant_message" preferences file, where the single setter stores the top
 * last-message date as epoch milliseconds.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public final class AssistantMessagePrefs {
    public final SharedPreferences prefs;

    public AssistantMessagePrefs(Context context) {
        prefs = context.getSharedPreferences("assistant_message", 0);
    }

    public final void setTopLastMessageDate(Date value) {
        SharedPreferences p = this.prefs;
        // A null date removes the key instead of writing a value, and apply() saves asynchronously
        // without blocking the caller.
        if (value == null) {
            p.edit().remove("top_last_message_date").apply();
        } else {
            p.edit().putLong("top_last_message_date", value.getTime()).apply();
        }
    }
}
