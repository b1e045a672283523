/*
 * Binding for a payment-choice screen rooted in a ConstraintLayout. Five views found by id fill
 * slots 1 to 5 and are passed to the parent as two radio buttons, their RadioGroup, a fragment
 * container and a ScreenInfo. No variables are bound; the dirty flag only tracks whether
 * invalidateAll has requested a rebind that has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.ScreenInfo;

public class PaymentMethodBinding extends PaymentOptionsBinding {
    /**
     * Id-to-slot map; the slot number decides which cast in the private constructor each view
     * meets.
     */
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_IDS = sparseIntArray;
        sparseIntArray.put(2131362155, 1);
        SPARSE_IDS.put(2131361911, 2);
        SPARSE_IDS.put(2131363878, 3);
        SPARSE_IDS.put(2131363336, 4);
        SPARSE_IDS.put(2131363903, 5);
    }

    public PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root layout, and slots 1 to 5 come from SPARSE_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, SPARSE_IDS));
    }

    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 2 comes first, then slot 1 (the RadioGroup),
        // slot 4, slot 3 and slot 5, following the parent constructor's parameter order.
        super(bindingComponent, root, 0, (AppSupportRadioButton) bindings[2], (RadioGroup) bindings[1], (FragmentContainerView) bindings[4], (AppSupportRadioButton) bindings[3], (ScreenInfo) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing a value.
        return true;
    }
}
