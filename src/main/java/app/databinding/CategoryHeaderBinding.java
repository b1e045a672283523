/*
 * Data binding for a header row whose only child is found by view id rather than by tag. It keeps
 * the usual dirty-flag cycle: invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of category_header, the section title row of the menu search list: the title text only, no
 * variables or expressions.
 */
public class CategoryHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slot 1 the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.dravano.R.id.title_text, 1);
    }

    public final TextView titleText;

    public long mDirtyFlags = -1L;

    public CategoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sViewsWithIds makes mapBindings put the view with id title_text into slot 1 of
        // the two-slot array. No marker tags are cleared afterwards, because this view is not
        // found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // No observable fields are tracked (the local field count is 0), so a field change is
        // never reported and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
