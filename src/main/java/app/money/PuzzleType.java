/*
 * Two puzzle kinds, TYPE1 and TYPE2, with no fields or behavior.
 */
package app.money;

public enum PuzzleType {
   TYPE1,
   TYPE2;
}
