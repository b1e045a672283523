/*
 * Binding for a layout with a radio group of three radio buttons, a quantity picker, a list, a
 * price button, a progress bar and a ScreenInfo widget, all handed to the superclass from slots 1
 * to 11. It accepts a single variable id and tracks only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.AppSupportRadioButton;
import com.app.dravano.v2.widget.PriceSuffixButton;
import com.app.dravano.v2.widget.QuantityPicker;
import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

import app.tiffin.TiffinPlanViewModel;

public class PaymentOptionsBinding2 extends ProductQuantityBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        // Keys are view ids and values are slots. R.id.progress_bar fills slot 11, and slot 0 is
        // left for the root ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363613, 1);
        viewIdMap.put(2131362225, 2);
        viewIdMap.put(2131362224, 3);
        viewIdMap.put(2131362223, 4);
        viewIdMap.put(2131363676, 5);
        viewIdMap.put(2131364557, 6);
        viewIdMap.put(2131363675, 7);
        viewIdMap.put(2131364137, 8);
        viewIdMap.put(2131361924, 9);
        viewIdMap.put(2131363903, 10);
        viewIdMap.put(R.id.progress_bar, 11);
    }

    public PaymentOptionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private PaymentOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The button comes
        // from slot 9 and the radio buttons from slots 4, 3 and 2.
        super(bindingComponent, root, 0, (PriceSuffixButton) bindings[9], (AppSupportRadioButton) bindings[4], (AppSupportRadioButton) bindings[3], (AppSupportRadioButton) bindings[2], (RadioGroup) bindings[1], (ProgressBar) bindings[11], (QuantityPicker) bindings[7], (LinearLayout) bindings[5], (ScreenInfo) bindings[10], (RecyclerView) bindings[8], (AppCompatTextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the value set on a full invalidate, and hasPendingBindings only tests it for
            // nonzero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 37 returns true. The value is cast to TiffinPlanViewModel first, so an
        // object of another type throws ClassCastException.
        if (37 == variableId) {
            TiffinPlanViewModel viewModel = (TiffinPlanViewModel) variable;
            variableSet = true;
        } else {
            // Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
