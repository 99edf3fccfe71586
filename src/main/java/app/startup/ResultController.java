/*
 * Game screen base that adds a navigator live data and a Player.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;
import app.matrix.Player;

public interface ResultController extends GameScreenBase {

    MutableLiveData getNavigator();
    Player getResultRepository();
}
