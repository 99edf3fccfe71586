package app.report2;

/**
 * One place of a report's most played games: a game with its play count (RankedGame) or a place
 * no game fills (UnrankedEntry).
 */
public abstract class RankEntry {
}
