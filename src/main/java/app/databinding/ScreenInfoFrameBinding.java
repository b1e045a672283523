/*
 * Maps a ConstraintLayout root, the FrameLayout found by R.id.content and a ScreenInfo widget into
 * the parent's fields. No variables are bound, so the dirty flags only record whether the first
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ScreenInfoFrameBinding extends ScreenFrameBinding2 {

    public static final SparseIntArray idIndexMap;
    static {
        // R.id.content goes to slot 1 and the ScreenInfo view id to slot 2. Slot 0 is the root.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.content, 1);
        idIndexMap.put(2131363903, 2);
    }

    public ScreenInfoFrameBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are needed: the root, the content frame and the info widget.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }
    private ScreenInfoFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, frame first and then info widget.
        // Reordering them would put views in the wrong fields and fail the casts.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ScreenInfo) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A pass has no views to update and only clears the pending state.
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
            // Bit 0x1 makes hasPendingBindings report work until the first pass.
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
