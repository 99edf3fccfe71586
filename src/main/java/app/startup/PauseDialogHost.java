/*
 * Pause controller, dialog binding and ad manager; PauseClickHandler and PauseDialogAction use the
 * first two.
 */
package app.startup;

import app.ads.AdManager;
import app.binding.PauseDialogBinding;

public interface PauseDialogHost {
    GameScreenBase getPauseController();

    PauseDialogBinding getPauseBinding();

    AdManager getPauseMenu();
}
