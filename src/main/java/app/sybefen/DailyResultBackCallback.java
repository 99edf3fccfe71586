package app.sybefen;

import androidx.activity.q_2;

public final class DailyResultBackCallback extends q_2 {
    /**
     * The int argument is never used; the base always receives true.
     */
    public DailyResultBackCallback(int i) {
        super(true);
    }

    // Intentionally does nothing.
    @Override
    public final void a() {
    }
}
