/*
 * Binds one Boolean, checked, to the visibility of a CustomRadioGroup. setChecked, also reached
 * through setVariable with id 32, stores the value, sets bit 0x1, notifies listeners and requests
 * a rebind. executeBindings then passes the unboxed value to setViewVisibilityGone for the group.
 * invalidateAll uses bit 0x2, so the first pass applies the current value even if setChecked was
 * never called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.BindingAdaptersKt;

import com.app.dravano.ui.widgets.CustomRadioGroup;

public class RadioGroupBinding7 extends RadioGroupBinding6 {

    public static final SparseIntArray idIndexMap;
    static {
        idIndexMap = new SparseIntArray();
        // Two view ids go to slots 2 and 3 for the text views. The radio group in slot 1 has no
        // entry here, so mapBindings finds it by its binding tag.
        idIndexMap.put(2131362711, 2);
        idIndexMap.put(2131362714, 3);
    }

    public RadioGroupBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }
    private RadioGroupBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomRadioGroup) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The group's tag served only to locate it during mapping.
        this.groupChoices.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 32, the same id that setVariable accepts.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = this.checked;
        boolean checkedBooleanUnboxChecked = false;

        // The mask 0x3 covers both a new value (0x1) and a full refresh (0x2). A null checked
        // unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {
                checkedBooleanUnboxChecked = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setViewVisibilityGone(this.groupChoices, checkedBooleanUnboxChecked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, kept apart from 0x1, which setChecked uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 32 is handled. Any other id returns false.
        switch (variableId) {
            case 32 :
                setChecked((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
