/*
 * Maps a LinearLayout root, two AppSupportRadioButtons and a TimePicker, each found by id, into
 * the parent's fields. No variables are bound, so the dirty flags only record whether the first
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class TimePickerBinding3 extends TimePickerBinding2 {

    public static final SparseIntArray idIndexMap;
    static {
        // The three ids go to slots 1 to 3, radio buttons in 1 and 2 and the time picker in 3.
        // Slot 0 is the root.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(2131364189, 1);
        idIndexMap.put(2131364193, 2);
        idIndexMap.put(2131364145, 3);
    }

    public TimePickerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }
    private TimePickerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The picker in slot 3 is passed first because the parent's parameter order decides which
        // field receives it.
        super(bindingComponent, root, 0
            , (TimePicker) bindings[3]
            , (AppSupportRadioButton) bindings[1]
            , (AppSupportRadioButton) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No views depend on data, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // Bit 0x1 makes hasPendingBindings true until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and its value dropped.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
