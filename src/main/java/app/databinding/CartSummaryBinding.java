/*
 * Data binding for a layout with one named view and no variables. The constructor collects the
 * tagged views, clears their marker tags, registers itself on the root and schedules a first pass.
 * After that, invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags word
 * under this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.CheckoutButton;

/**
 * Binding of layout_cart_summary, the active cart's summary include: its checkout button, tagged
 * binding_1. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class CartSummaryBinding extends ViewDataBinding {
    public final CheckoutButton checkoutButton;
    /**
     * The flag starts with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public CartSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: slot 0 is the root, and slot 1 is the view tagged binding_1,
        // which is the checkout button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.checkoutButton = (CheckoutButton) bindings[1];
        checkoutButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
