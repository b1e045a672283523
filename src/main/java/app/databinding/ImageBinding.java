/*
 * Binds a layout whose root is a single ImageView and which has no variables. The root is the one
 * bound view and is passed to the superclass, and one dirty bit lets the framework see and clear a
 * pending pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ImageBinding extends SingleViewBinding {

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, because the root ImageView is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 serves both as the root and as the superclass's image view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        ((android.widget.ImageView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
