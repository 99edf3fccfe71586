/*
 * Controller plus the binding whose texts UiUpdateAction modes 9 to 12 set.
 */
package app.startup;

import app.binding.GameScreenBinding;

public interface HeaderHost {

    HeaderController getHeaderController();
    GameScreenBinding getHeaderBinding();
}
