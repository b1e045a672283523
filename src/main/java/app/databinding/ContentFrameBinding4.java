/*
 * Connects a layout with a ConstraintLayout root to its single FrameLayout child, found by the id
 * R.id.content, through the parent's field. No variables are bound, so the dirty-flag cycle only
 * records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ContentFrameBinding4 extends FrameBinding4 {

    public static final SparseIntArray idIndexMap;
    static {
        // The map sends the view id R.id.content to slot 1 of the array that mapBindings fills.
        // Slot 0 is the root.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.content, 1);
    }

    public ContentFrameBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots are needed: the root and the content frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndexMap));
    }
    private ContentFrameBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only has to clear the pending state.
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
            // The single bit 0x1 makes hasPendingBindings true until the first executeBindings
            // clears it.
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
        // Every id is accepted and its value discarded. Returning true reports the variable as
        // handled.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
