/*
 * Data binding for a screen with no variables. It sorts the tagged views into a seven-slot array,
 * hands slots 1 to 6 to the base constructor, clears the marker tags and schedules a first rebind.
 * From then on the dirty flag only cycles between 1 and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_wallet_confirm_send_credits: the views tagged binding_1 to binding_6 fill the fields of ButtonTextBinding3, in
 * order. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class FragmentWalletConfirmSendCreditsBinding extends ButtonTextBinding3 {
    public long mDirtyFlags = -1L;

    public FragmentWalletConfirmSendCreditsBinding(DataBindingComponent bindingComponent, View root) {
        // The seven slots are the root at 0 and the six tagged views at 1 to 6. If a view's class
        // differs from its cast in the next constructor, that constructor fails with a
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentWalletConfirmSendCreditsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // setTag(null) clears only the plain tag, so the keyed data binding tag set on the root
        // just above survives. Null slots are skipped by the instanceof check.
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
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
