/*
 * Binds one Basket to a checkout header: the partner name goes to titleText, and the subtotal
 * including tax is formatted into totalText. setBasket stores the basket, sets bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the bits under the lock. When the
 * basket or invalidate-all bit is set, it walks basket, partner and price with a null check at
 * each step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.callback.OrderBindingsKt;
import com.app.dravano.v2.models.order.Basket;

public class CheckoutBasketBinding extends CheckoutBasketBinding2 {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        // Six views located by id fill slots 3 to 8. Slots 1 and 2 are the tagged text views the
        // expressions write to, and slot 0 is the root.
        VIEW_INDICES.put(2131361962, 3);
        VIEW_INDICES.put(2131363709, 4);
        VIEW_INDICES.put(2131362035, 5);
        VIEW_INDICES.put(2131364792, 6);
        VIEW_INDICES.put(2131363401, 7);
        VIEW_INDICES.put(2131362718, 8);
    }
    /* flag mapping
        flag 0 (0x1L): basket
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    public long dirtyFlags = -1L;

    public CheckoutBasketBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots and no included layouts; mapBindings returns the views in slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_INDICES));
    }
    private CheckoutBasketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.app.dravano.checkout.presentation.ui.view.widget.CheckoutAppBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            com.app.dravano.v2.models.order.BasketPartner basketPartner = null;
            Basket basket = this.basket;
            float basketPricegetSubTotalIncTax = 0;
            java.lang.String basketPartnerName = null;
            com.app.dravano.v2.models.order.BasketPrice basketPrice = null;
        // Any null along the chain keeps the defaults, so a null basket gives a null title and a
        // price of 0, which still goes through setPriceText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (basket != null) {
                    // read basket.partner
                    basketPartner = basket.getPartner();
                    // read basket.price
                    basketPrice = basket.getPrice();
                }
                if (basketPartner != null) {
                    // read basket.partner.name
                    basketPartnerName = basketPartner.getName();
                }
                if (basketPrice != null) {
                    // read basket.price.subTotalIncTax
                    basketPricegetSubTotalIncTax = basketPrice.getSubTotalIncTax();
                }


                this.titleText.setText(basketPartnerName);
                OrderBindingsKt.setPriceText(this.totalText, basketPricegetSubTotalIncTax);
        }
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
        boolean variableSet = true;
        if (5 == variableId) {
            // Variable id 5 is routed through setBasket so both entry points set the same bit; any
            // other id returns false.
            setBasket((Basket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setBasket(Basket basket) {
        this.basket = basket;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings includes.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
