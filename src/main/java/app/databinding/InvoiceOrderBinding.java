/*
 * Abstract binding for an invoice order row that exposes amount, date and order-id text views and
 * an invoice variable field; subclasses implement setInvoice.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.milkVertical.data.model.remote.invoice.response.DairyInvoiceOrder;

public abstract class InvoiceOrderBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // variables
    public DairyInvoiceOrder invoice;
    // views
    public final TextView amountView;
    public final TextView dateView;
    public final TextView orderIdView;

    public InvoiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider2
        , TextView amountView
        , TextView dateView
        , TextView orderIdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.dateView = dateView;
        this.orderIdView = orderIdView;
    }

    public abstract void setInvoice(DairyInvoiceOrder Invoice);


    public static InvoiceOrderBinding bind(android.view.View view) {
        // Returns the binding for an already inflated layout root, with DataBindingUtil creating
        // one if none exists yet.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
