/*
 * Lists the three rock-paper-scissors shapes used as GarnoraQuestion's enemy.
 */
package garnora;

public enum Hand {
    ROCK,
    SCISSORS,
    PAPER
}
