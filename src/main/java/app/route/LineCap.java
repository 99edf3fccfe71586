/*
 * Five position types for a line; RouteEnemyLine defaults to CENTER.
 */
package app.route;

public enum LineCap {
   CENTER,
   LEFT,
   RIGHT,
   LEFT_LEFT,
   RIGHT_RIGHT;
}
