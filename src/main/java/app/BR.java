package app;

/**
 * Binding variable ids read under this package: each value is the id that the binding classes'
 * setVariable accepts for that variable (order: 41, orderLine: 43, product: the item of the
 * restaurant item binding, 33).
 */
public class BR {
    public static final int _all = 0;
    public static final int order = 41;
    public static final int orderLine = 43;
    public static final int product = 33;
}
