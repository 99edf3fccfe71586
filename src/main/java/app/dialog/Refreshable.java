package app.dialog;

/**
 * A single no-argument hook that returns nothing, so callers see no outcome.
 */
public interface Refreshable {
    void refresh();
}
