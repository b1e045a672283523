package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with only a ConstraintLayout root, with no variables and no observed
 * fields.
 */
public class ConstraintRootBinding extends EmptyLayoutBinding2 {

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public ConstraintRootBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, with no includes and no id map, so bindings[0] is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ConstraintRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. executeBindings clears it and updates no view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
