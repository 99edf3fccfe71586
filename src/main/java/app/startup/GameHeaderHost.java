/*
 * Header state host plus the count board binding whose texts UiUpdateAction modes 6 to 8 set.
 */
package app.startup;

import app.binding.CountBoardBinding;

public interface GameHeaderHost {
    TimerHeaderHost getHeaderState();

    CountBoardBinding getHeaderBinding();
}
