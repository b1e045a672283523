/*
 * Binds a layout with a ConstraintLayout root, a RecyclerView and a ScreenInfo widget. With no
 * expressions or observed fields, the binding tracks one dirty bit: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without changing any view.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenListBinding5 extends ScreenListBinding4 {

    /**
     * Slot 1 is the RecyclerView and slot 2 the ScreenInfo; the root at slot 0 needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363551, 1);
        sViewsWithIds.put(2131363903, 2);
    }

    /**
     * All ones at construction, then 0x1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ScreenListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScreenListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not passed to the parent, so only its tag is reset on the next line.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ScreenInfo) bindings[2]);
            ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
