/*
 * Binds a checkable list row layout that has no variables: it places the layout's views into the
 * CheckableListBinding fields, registers itself on the root and then tracks only a dirty flag.
 * invalidateAll sets the flag to 1 and asks for a rebind, and executeBindings clears it.
 * hasPendingBindings is therefore true only between those two calls. onFieldChange and setVariable
 * never change the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.AppSupportCheckBox;

public class CheckboxListBinding extends CheckableListBinding {
    public long dirtyFlags;
    /**
     * Each key is matched as a view id in the layout, and its value is the slot that view fills in
     * the bindings array. The constructor casts each slot to the type its base expects, so
     * changing a value here means changing the matching cast.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362887, 1);
        VIEW_IDS.put(2131362798, 2);
        VIEW_IDS.put(2131364166, 3);
        VIEW_IDS.put(2131364160, 4);
        VIEW_IDS.put(2131363874, 5);
    }

    public CheckboxListBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 6 covers the root at slot 0 plus the highest slot, 5, used in VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private CheckboxListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (AppSupportCheckBox) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[3]);
        // Sets every bit before invalidateAll replaces the value with 1.
        this.dirtyFlags = -1L;
        ((CheckableListBinding) this).layout.setTag(null);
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
