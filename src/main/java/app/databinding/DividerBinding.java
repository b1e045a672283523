/*
 * Binding for a layout with two plain views and no expressions. It maps them by id and keeps one
 * invalidate flag that executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DividerBinding extends PlaceholderBinding3 {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_INDICES.put(2131364793, 1);
        // Slots 1 and 2 come from ids and slot 0 is the root, matching the three slots in
        // mapBindings. The constructor passes slot 2 before slot 1.
        VIEW_INDICES.put(2131364783, 2);
    }

    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }
    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the library return this instance when the same view is looked up
        // again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
