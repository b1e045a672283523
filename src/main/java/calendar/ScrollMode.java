/*
 * Two scrolling modes, continuous or paged; the trailing comma after the last constant is legal
 * and adds nothing.
 */
package calendar;

public enum ScrollMode {
    CONTINUOUS,
    PAGED,
}
