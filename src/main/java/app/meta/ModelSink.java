/*
 * Combines ModelElement and Invocable into one type without declaring members of its own.
 */
package app.meta;

import app.util.Invocable;

public interface ModelSink extends ModelElement, Invocable {}
