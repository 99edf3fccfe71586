/*
 * Click listener holding a mode chosen at construction. Each branch at most reads a static field
 * of a view or activity class into a local and then returns.
 */
package app.startup;

import android.view.View;

import app.ui.welravio.WelraVioHoleView;
import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;
import kotlin.reflect.KProperty;

public final class NavigationClickHandler implements View.OnClickListener {
    public final int mode;

    public NavigationClickHandler(int i) {
        this.mode = i;
    }

    // Every mode only reads a static field of its owner class; the click has no further effect.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 reads nothing; it leaves the switch by break, and the method then ends.
                break;
            case 1:
                int i3 = CountDownView.DEFAULT_STATE;
                break;
            case 2:
                int i = GameEndView.DEFAULT_STATE;
                return;
            case 3:
                KProperty[] kPropertyArr = ObviViaResultActivity.delegatedProperties;
                return;
            case 4:
                KProperty[] kPropertyArr2 = ObviViaResultActivity.delegatedProperties;
                return;
            // Mode 6 has no return, so it falls through into the return of case 5.
            case 6:
                int i2 = WelraVioHoleView.DEFAULT_STATE;
            case 5:
                return;
            // Every mode from 7 up, and any negative mode, reads ResultGraphActivity's property
            // array.
            default:
                KProperty[] kPropertyArr3 = ResultGraphActivity.delegatedProperties;
                return;
        }
    }
}
