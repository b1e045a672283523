/*
 * Binding for a layout whose single view is a ComposeView. It maps one slot, passes that view to
 * the base class, and otherwise only tracks one dirty bit that executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ComposeHostBinding extends ComposeHostBaseBinding {

    public long mDirtyFlags;

    public ComposeHostBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is called with one slot and no include or id tables, so slot 0 is the
        // ComposeView root itself.
        super(bindingComponent, root, 0, (ComposeView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.composeView.setTag(null);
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
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as set, and the value is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
