/*
 * Holds the most recent question so that startRound can avoid repeating it.
 */
package garnora.ui;

import garnora.GarnoraQuestion;

public final class RoundHolder {

    public GarnoraQuestion round;
}
