package app.result;

import app.dialog.ResultNavigation;

/**
 * Holds its two constructor values; neither field changes after construction.
 */
public final class ResultSource implements ResultNavigation
{
    public final androidx.appcompat.app.a_2 activity;
    public final int index;
    
    public ResultSource(final androidx.appcompat.app.a_2 activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}
