/*
 * Quiz mode with an int code: QUESTION_AND_ANSWER 0, ANSWER 1.
 */
package app.constant;

public enum QuizMode { QUESTION_AND_ANSWER(0), ANSWER(1); public final int code; private QuizMode(int code) { this.code = code; } }
