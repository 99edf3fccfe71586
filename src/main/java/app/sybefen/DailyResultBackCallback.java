/*
 * Enabled from construction, so it consumes back presses while registered; the int argument is
 * ignored.
 */
package app.sybefen;

import androidx.activity.OnBackPressedCallback;

public final class DailyResultBackCallback extends OnBackPressedCallback {
    public DailyResultBackCallback(int i) {
        super(true);
    }

    // Intentionally does nothing.
    @Override
    public final void handleOnBackPressed() {
    }
}
