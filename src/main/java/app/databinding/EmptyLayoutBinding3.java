/*
 * Binds a layout that is only a root ConstraintLayout, with no bound children, observed fields or
 * variables. The dirty flag only records whether the scheduled bind has run yet.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class EmptyLayoutBinding3 extends EmptyBinding {
    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    public EmptyLayoutBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Uses one slot, the root, with neither an includes table nor an id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There is nothing to apply, so binding only clears the flag, after which
        // hasPendingBindings reports false.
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
            // Replaces the constructor's -1 with 1 before requesting the rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private EmptyLayoutBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The localFieldCount of 0 means no observed fields are registered, and onFieldChange
        // above handles none.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
