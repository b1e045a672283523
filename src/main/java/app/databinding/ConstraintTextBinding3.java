/*
 * Binds a constraint layout with three texts and turns on strike-through for the first one. No
 * variables are declared. invalidateAll sets dirty bit 1, and executeBindings calls
 * setStrikeThrough(firstText, true) only when that bit was set. The mask then stays 0 until the
 * next invalidateAll. Example: the constructor calls invalidateAll, so the first pass strikes
 * through firstText, while a later pass with no new invalidateAll skips the call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.view.BindingAdaptersKt;

public class ConstraintTextBinding3 extends ThreeTextBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Only slots 2 and 3 come from this table. The constructor reads slot 0 as the root and
        // slot 1 as firstText.
        VIEW_IDS.put(2131364477, 2);
        VIEW_IDS.put(2131364474, 3);
    }

    public ConstraintTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ConstraintTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, to match the parent's parameter order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        // With the tags on the root and firstText cleared, the root carries this binding under the
        // dataBinding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and reset under the lock, so a later invalidateAll leaves it
            // nonzero and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdaptersKt.setStrikeThrough(this.firstText, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists, so any id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
