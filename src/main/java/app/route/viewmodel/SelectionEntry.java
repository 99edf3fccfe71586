package app.route.viewmodel;

/**
 * One row of the daily-game selection list: the description at the top
 * (DescriptionEntry) or one game with its switch (ItemSelection).
 */
public abstract class SelectionEntry {
}
