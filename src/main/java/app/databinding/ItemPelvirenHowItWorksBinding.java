/*
 * Binds an inflated item with a plain image, a shapeable image and a text as a data binding
 * without variables. A 4-slot array from mapBindings feeds slots 1 to 3 to the superclass. Then
 * the tags are cleared, the root is keyed to this binding and a first rebind is requested.
 * mDirtyFlags, the only state, changes only inside blocks locked on this.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of item_pelviren_how_it_works: the views tagged binding_1 to binding_3 fill the fields of ShapeImageTextBinding, in
 * order. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class ItemPelvirenHowItWorksBinding extends ShapeImageTextBinding {
    public long mDirtyFlags = -1L;

    public ItemPelvirenHowItWorksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPelvirenHowItWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a ShapeableImageView, not just an ImageView, or the cast throws during
        // construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ShapeableImageView) bindings[2]
                , (TextView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] instanceof View) {
                ((View) bindings[i]).setTag(null);
            }
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
