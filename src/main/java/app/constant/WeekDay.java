/*
 * Seven days, MONDAY first at ordinal 0, SUNDAY last; no codes.
 */
package app.constant;

public enum WeekDay { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY; private WeekDay() { } }
