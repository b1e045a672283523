package com.app.dravano;

/**
 * Binding variable ids. Each value is the id that the binding classes' setVariable accepts for the
 * variable the callers pass (model and partner: BasePartner, 18; review: 58; product and item:
 * StoreItem, 50; brand: the tiffin product view model, 66; prescription: a saved prescription's row, 49).
 */
public class BR {
    public static final int _all = 0;
    public static final int brand = 66;
    public static final int item = 50;
    public static final int model = 18;
    public static final int partner = 18;
    public static final int prescription = 49;
    public static final int product = 50;
    public static final int review = 58;
}
