/*
 * Favorite flag with an int code: NOT_FAVORITE 0, FAVORITE 1.
 */
package app.constant;

public enum FavoriteState { NOT_FAVORITE(0), FAVORITE(1); public final int code; private FavoriteState(int code) { this.code = code; } }
