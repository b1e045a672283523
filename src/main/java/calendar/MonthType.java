/*
 * Places a month relative to the current one: the previous month, this month, or the next.
 */
package calendar;

public enum MonthType {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
