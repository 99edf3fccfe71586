package app.startup;

import androidx.lifecycle.e0_2;
import app.matrix.Player;

/**
 * Base of both header controllers; it inherits every GameScreenBase lifecycle call.
 */
public interface ResultController extends GameScreenBase {

    e0_2 getNavigator();
    Player getResultRepository();
}
