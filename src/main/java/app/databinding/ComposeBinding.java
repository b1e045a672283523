/*
 * Wraps a layout whose root is a ComposeView. It tags itself on that view and tracks only a dirty
 * flag, because the layout binds no variables.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

public class ComposeBinding extends ComposeHostBinding4 {

    public long mDirtyFlags = -1L;

    public ComposeBinding(DataBindingComponent component, View view) {
        // One slot and no id map means mapBindings returns only the root, which is the ComposeView
        // handed to the superclass.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ComposeBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (ComposeView) objects[0]);

        composeView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The layout has no variables, so any id returns true and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setting 0x01 marks a pending rebind; requestRebind schedules executeBindings, which only
     * clears the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        requestRebind();
    }
}
