package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import dravora.DairyDetailViewModel;

/**
 * Binding of layout_dairy_quantity_picker: the views tagged binding_1 to binding_2 fill the fields of ChipGroupBinding5, in
 * order. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class DairyQuantityPickerBinding extends ChipGroupBinding5 {
    public long mDirtyFlags = -1L;

    public DairyQuantityPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DairyQuantityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ChipGroup) bindings[1]
                , (TextView) bindings[2]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    @Override
    public void setItem(DairyDetailViewModel item) {
        // The layout binds no expression to the item, so there is nothing to refresh.
    }
}
