/*
 * Binds a FrameLayout root holding a TabLayout and one plain view, with no expressions or observed
 * fields. Its only state is a dirty bit set by invalidateAll, which then schedules a rebind, and
 * cleared by executeBindings, which changes no view.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

public class TabFrameBinding extends TabsBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the TabLayout and slot 2 the plain view, matching the parent constructor's
        // order.
        sViewsWithIds.put(2131362353, 1);
        sViewsWithIds.put(2131364058, 2);
    }

    public long dirtyFlags = -1;

    public TabFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange never has a child to report.
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (View) bindings[2]);
            ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so its first pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
