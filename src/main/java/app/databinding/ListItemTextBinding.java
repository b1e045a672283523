/*
 * Binds a list item layout with a button, an image and three texts that has no variables. The only
 * state is a dirty flag: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it. setVariable reports every id as handled, and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ListItemTextBinding extends ButtonTextBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each key is matched as a view id and its value picks the slot; slot 5 is the button,
        // slot 2 the image and slots 1, 4 and 3 the texts.
        VIEW_IDS.put(2131364487, 1);
        VIEW_IDS.put(2131363166, 2);
        VIEW_IDS.put(2131364413, 3);
        VIEW_IDS.put(2131364332, 4);
        VIEW_IDS.put(2131362071, 5);
    }

    public ListItemTextBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 6 covers the root at slot 0 plus slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private ListItemTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the views in button, image, then text order, so slots are not passed
        // in numeric order; a changed slot needs a matching cast.
        super(bindingComponent, view, 0, (Button) bindings[5], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
