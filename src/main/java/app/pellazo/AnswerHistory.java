/*
 * Shared, growing list of memory rounds; NextRoundCoroutine reads the newest entry and appends the
 * next one.
 */
package app.pellazo;

import java.util.ArrayList;

public final class AnswerHistory {

   public final ArrayList items = new ArrayList();
}
