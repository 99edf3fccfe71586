package app.result;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ResultNavigation;

/**
 * What runs after the assistant's last message: index 0 on the result screen (ResultActivity), any
 * other on the top screen (TopActivity); s0_2 kind 7 reads both. Neither field changes after
 * construction.
 */
public final class ResultSource implements ResultNavigation
{
    public final AppCompatActivity activity;
    public final int index;
    
    public ResultSource(final AppCompatActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }
}
