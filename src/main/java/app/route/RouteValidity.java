/*
 * Two results of a route check: NORMAL or INVALID.
 */
package app.route;

public enum RouteValidity {
   NORMAL,
   INVALID;
}
