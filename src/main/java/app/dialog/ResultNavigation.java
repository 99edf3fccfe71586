package app.dialog;

/**
 * What AssistantMessageView hands on after its last message (s0_2 kind 7 reads it as its
 * nextListener); app.result.ResultSource is the one kind.
 */
public interface ResultNavigation {
}
