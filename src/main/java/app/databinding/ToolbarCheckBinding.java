/*
 * Connects a layout whose root is a Toolbar to two images, a checkbox, an inner ConstraintLayout
 * and a text view held by ToolbarWithCheckBinding. mapBindings fills six slots: slot 0 is the
 * Toolbar root and slots 1 to 5 come from indexedViewIds. No variables are bound, so
 * executeBindings only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public class ToolbarCheckBinding extends ToolbarWithCheckBinding {
    /**
     * Set to 1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public ToolbarCheckBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ToolbarCheckBinding.indexedViewIds));
    }

    private ToolbarCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the Toolbar field, so the layout's top element must be an
        // androidx Toolbar.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MaterialCheckBox) bindings[4], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (Toolbar) bindings[0], (TextView) bindings[5]);
        // restaurantToolbar is the root, so this clears the root's tag before the dataBinding tag
        // is stored on it.
        this.restaurantToolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Five ids fill slots 1 to 5 of the six-slot array.
        ToolbarCheckBinding.indexedViewIds.put(2131363231, 1);
        ToolbarCheckBinding.indexedViewIds.put(2131362084, 2);
        ToolbarCheckBinding.indexedViewIds.put(2131362114, 3);
        ToolbarCheckBinding.indexedViewIds.put(2131362094, 4);
        ToolbarCheckBinding.indexedViewIds.put(2131364705, 5);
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
