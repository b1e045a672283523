/*
 * Binds an invoice summary card with an expandable item list to two variables: the invoice and an
 * expanded flag. Setters store the value, OR in a dirty bit (0x1 for the invoice, 0x2 for the
 * flag), announce the change and request a rebind. executeBindings then reads and clears the mask
 * under the lock and updates only the views whose inputs changed. invalidateAll sets 0x4, which
 * overlaps both tests in executeBindings, so every view is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.milkVertical.data.model.remote.invoice.response.InvoiceInfo;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import app.callback.OrderBindingsKt;

public class InvoiceInfoBinding extends InvoiceBinding {

    /**
     * Only six views are listed here, at slots 8 to 13. Slots 1 to 7 are not in this map and are
     * filled by mapBindings from the layout itself.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364213, 8);

        VIEW_IDS.put(2131362032, 9);

        VIEW_IDS.put(2131363482, 10);

        VIEW_IDS.put(2131362033, 11);

        VIEW_IDS.put(2131362417, 12);

        VIEW_IDS.put(2131362031, 13);

    }

    public long dirtyFlags = -1;

    public InvoiceInfoBinding(DataBindingComponent _bindingComponent, View root) {
        // Fourteen slots in all: the root at 0, the bound views at 1 to 7 and the id-mapped views
        // at 8 to 13.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 14, null, VIEW_IDS));
    }
    private InvoiceInfoBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0
            , (View) bindings[13]
            , (View) bindings[9]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]);
        this.iconImage.setTag("0");
        ((CardView) bindings[0]).setTag(null);
        this.itemsList.setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two setter bits. Since 0x4 & 0x5 and 0x4 & 0x6 are both
                // nonzero, a full invalidation runs both update branches.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 22 goes to setInvoice and 26 to setExpanded. Any other id returns false so
        // the caller knows it was not taken. A value of the wrong type for either id throws
        // ClassCastException.
        boolean variableSet = true;
            if (22 == variableId) {
                setInvoice((InvoiceInfo) variable);
            }
            else if (26 == variableId) {
                setExpanded((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setInvoice(InvoiceInfo Invoice) {
        this.mInvoice = Invoice;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass rewrites the count, quantity and price
            // texts but not the rotation or list visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the arrow rotation and list visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing happen inside the same lock, so a setter that runs during this pass
        // sets its bit after the clear and that bit stays for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InvoiceInfo invoice = mInvoice;
        Boolean expanded = mExpanded;
        float invoiceTotalPrice = 0;
        String invoiceTotalQuantityText = null;
        int expandedRotation = 0;
        String invoiceTotalOrdersText = null;
        String invoiceNotDeliveredOrdersText = null;
        String invoiceDeliveredOrdersText = null;
        boolean expandedValue = false;

        // 0x5 tests the invoice bit together with the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {
                int invoiceTotalOrders = 0;
                int invoiceNotDeliveredOrders = 0;
                int invoiceDeliveredOrders = 0;

                // With a null invoice, the counts stay 0 and show as "0", the quantity text stays
                // null and the price stays 0.
                if (invoice != null) {
                    invoiceTotalOrders = invoice.getTotalOrders();
                    invoiceNotDeliveredOrders = invoice.getNotDeliveredOrders();
                    invoiceTotalQuantityText = invoice.getTotalQuantityText();
                    invoiceDeliveredOrders = invoice.getDeliveredOrders();
                    invoiceTotalPrice = invoice.getTotalPrice();
                }

                invoiceTotalOrdersText = Integer.toString(invoiceTotalOrders);
                invoiceNotDeliveredOrdersText = Integer.toString(invoiceNotDeliveredOrders);
                invoiceDeliveredOrdersText = Integer.toString(invoiceDeliveredOrders);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so the list is hidden and the arrow is
                // unrotated until a value is set.
                expandedValue = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x6L) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the arrow is turned upside down while the list is expanded
                if (expandedValue) {
                    expandedRotation = 180;
                }
        }
        // For example, setExpanded(true) gives mask 0x2, so this branch rotates the icon to 180
        // and shows the list while the text branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // Rotation is only applied on API 11 and later.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconImage.setRotation(expandedRotation);
            }
            BindingAdaptersKt.setVisible(this.itemsList, expandedValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // totalText shows the delivered-orders count, dateText the not-delivered count,
            // numberText the quantity text and statusText the total-orders count. The price is
            // formatted by setPriceText.
            TextBindingAdapter.setText(this.totalText, invoiceDeliveredOrdersText);
            TextBindingAdapter.setText(this.dateText, invoiceNotDeliveredOrdersText);
            TextBindingAdapter.setText(this.numberText, invoiceTotalQuantityText);
            TextBindingAdapter.setText(this.statusText, invoiceTotalOrdersText);
            OrderBindingsKt.setPriceText(this.amountText, invoiceTotalPrice);
        }
    }

}
