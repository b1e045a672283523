/*
 * Declares a binding with one nested TimePickerBinding and a public order field of type
 * DeliveryScheduleFilter. bindOrder is left abstract, so each concrete subclass decides how
 * setting order updates its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import partner.category.DeliveryScheduleFilter;

public abstract class OrderSummaryBinding4 extends ViewDataBinding {
    // views
    public final TimePickerBinding summaryItem;
    // variables
    public DeliveryScheduleFilter order;

    public OrderSummaryBinding4(Object bindingComponent, View root, int localFieldCount
            , TimePickerBinding summaryItem) {
        super(bindingComponent, root, localFieldCount);
        this.summaryItem = summaryItem;
    }


    /**
     * Sets the given value to the order property.
     */
    public abstract void bindOrder(DeliveryScheduleFilter order);

}
