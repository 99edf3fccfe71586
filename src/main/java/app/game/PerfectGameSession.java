package app.game;

/**
 * A result whose misses the assistant counts for its no-miss message (AssistantMessages: no
 * incorrect answer and more than 300 points on the second daily game).
 */
public interface PerfectGameSession {
    int getIncorrectCount();

    long getScore();
}
