/*
 * Holds CUTOFF_DATE, one fixed instant built from an epoch millisecond count.
 */
package app.constant;

import java.util.Date;

public abstract class GameConstants { public static final Date CUTOFF_DATE = new Date(1609426800000L); }
