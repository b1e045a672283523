/*
 * Binds an empty-state layout: a root LinearLayout kept as the container field plus two TextViews
 * found by id, with no variables and no observed fields. The constructor clears the container's
 * binding tag, tags the root with this binding and calls invalidateAll. That sets one dirty bit
 * and schedules a pass, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TwoTextBinding7 extends ItemEmptyStateBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With zero local fields, no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Ids map to slots 1 and 2, the two TextViews; slot 0 is the root LinearLayout, found by
        // its binding tag.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364534, 1);
        sViewsWithIds.put(2131364533, 2);
    }

    public TwoTextBinding7(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoTextBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the container field, and the TextViews are passed as slot 2 then slot 1,
        // in the superclass constructor's parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // The root is a bound field here, so its binding tag is cleared through that field.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound by expression, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, since the pass only clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
