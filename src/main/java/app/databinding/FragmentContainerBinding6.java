/*
 * Binds a layout whose only bound view is a FragmentContainerView root, with no variables or
 * observed fields. The constructor maps one slot and invalidates, and executeBindings only clears
 * the single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding6 extends BaseLayoutBinding2 {

    public long dirtyFlags;

    public FragmentContainerBinding6(DataBindingComponent bindingComponent, View view) {
        // One slot and no tables, so mapBindings fills only the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FragmentContainerBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        dirtyFlags = -1L;
        ((FragmentContainerView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with 1; requestRebind then schedules the pass that
                // clears it.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
