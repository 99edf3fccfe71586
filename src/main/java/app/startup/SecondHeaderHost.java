/*
 * Controller plus the binding whose time and label texts UiUpdateAction mode 13 and the modes
 * above it set.
 */
package app.startup;

import app.binding.CalendarItemBinding;

public interface SecondHeaderHost {
    SecondHeaderController getHeaderController();

    CalendarItemBinding getHeaderBinding();
}
