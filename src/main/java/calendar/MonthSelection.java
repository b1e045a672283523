/*
 * Three choices for which months are selected: all of them, only the first, or none.
 */
package calendar;

public enum MonthSelection {
    ALL_MONTHS,
    FIRST_MONTH,
    NONE
}
