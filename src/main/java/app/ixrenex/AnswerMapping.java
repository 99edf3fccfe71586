/*
 * Fills switch-map tables that turn enum ordinals into case numbers for Mode, Level, Stage and
 * Answer. Each entry is written inside its own try that catches NoSuchFieldError, and any entry
 * left unset stays 0. In the Stage table the order is reversed: ordinal 2 maps to 1, and ordinal 0
 * maps to 3.
 */
package app.ixrenex;

import app.tutorial.model.Answer;
import tutorial.Level;
import tutorial.Mode;
import tutorial.Stage;

/** Enum switch mappings; only the {@link Mode} table is kept in a field. */
public abstract class AnswerMapping {
  /**
   * Indexed by Mode ordinal: ordinal 0 maps to 1, and every other ordinal maps to 0.
   */
  public static final int[] modeSwitchMap;

  static {
    int[] modes = new int[Mode.values().length];
    try {
      modes[0] = 1;
    } catch (NoSuchFieldError e) {}
    modeSwitchMap = modes;
    int[] levels = new int[Level.values().length];
    try {
      levels[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      levels[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      levels[2] = 3;
    } catch (NoSuchFieldError e) {}
    int[] stages = new int[Stage.values().length];
    try {
      stages[2] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      stages[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      stages[0] = 3;
    } catch (NoSuchFieldError e) {}
    int[] answers = new int[Answer.values().length];
    try {
      answers[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      answers[1] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
