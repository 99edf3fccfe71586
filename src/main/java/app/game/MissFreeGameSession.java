package app.game;

/**
 * The other kind of result AssistantMessages checks for its no-miss message (no incorrect answer
 * and more than 300 points).
 */
public interface MissFreeGameSession {
    int getIncorrectCount();

    long getScore();
}
