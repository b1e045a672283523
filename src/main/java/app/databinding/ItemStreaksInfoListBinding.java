/*
 * Binds an inflated item, a Guideline and two texts, as a data binding without variables. The
 * public constructor maps four slots. The private one passes slots 1 to 3 upward, untags those
 * views, tags the root with this binding and calls invalidateAll. The three overrides that use the
 * dirty flag set, read and clear it under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_streaks_info_list: the views tagged binding_1 to binding_3 fill the fields of GuidelineTextBinding2, in
 * order. The layout has no expressions, so a rebind only clears the dirty flag.
 */
public class ItemStreaksInfoListBinding extends GuidelineTextBinding2 {
    public long mDirtyFlags = -1L;

    public ItemStreaksInfoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemStreaksInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to Guideline, so that tag must sit on a Guideline in the layout.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        for (int i = 0; i < bindings.length; i++) {
            // A null slot fails instanceof and is passed over instead of throwing.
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
