/*
 * Binds a layout whose only mapped view is a ComposeView, passing it to ComposeHostBinding5. A
 * dirty flag guarded by the instance lock reports whether a rebind is pending. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeLayoutBinding extends ComposeHostBinding5 {

    public long dirtyFlags = -1L;

    public ComposeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot and given no id map, so slot 0 is the only view bound.
        // It is cast to ComposeView.
        super(bindingComponent, root, 0, (ComposeView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag on the bound view before the binding registers itself on root.
        composeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
