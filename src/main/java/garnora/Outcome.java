/*
 * Lists the three round results stored in GarnoraQuestion's nullable order.
 */
package garnora;

public enum Outcome {
    WIN,
    LOSE,
    DRAW
}
