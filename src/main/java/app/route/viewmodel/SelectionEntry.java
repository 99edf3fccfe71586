package app.route.viewmodel;

/**
 * One row of the daily-game selection list (issue 15): the description at the top
 * (DescriptionEntry) or one game with its switch (ItemSelection).
 */
public abstract class SelectionEntry {
}
