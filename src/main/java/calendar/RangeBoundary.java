/*
 * Three choices for where a range stops: at the end of a row, at the end of the grid, or nowhere.
 */
package calendar;

public enum RangeBoundary {
    END_OF_ROW,
    END_OF_GRID,
    NONE,
}
