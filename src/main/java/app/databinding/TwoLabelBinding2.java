/*
 * Connects a LinearLayout-rooted layout to the two TextView fields of TitleSubtitleBinding.
 * mapBindings fills three slots: slot 0 is the root and slots 1 and 2 come from indexedViewIds.
 * The binding holds no variables, so a rebind only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoLabelBinding2 extends TitleSubtitleBinding {
    /**
     * Replaced by 1 from invalidateAll at the end of construction.
     */
    public long dirtyFlags = -1;

    public TwoLabelBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, TwoLabelBinding2.indexedViewIds));
    }

    private TwoLabelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the first TextView argument is the view whose id maps
        // to 2.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Two ids fill slots 1 and 2, matching the slot count of 3 given to mapBindings.
        TwoLabelBinding2.indexedViewIds.put(2131364705, 1);
        TwoLabelBinding2.indexedViewIds.put(2131364504, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there is any dirty field if so then this variable is dirty
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing here to be executed, variables have not been changed
    }

}
