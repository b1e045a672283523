/*
 * Binding for a LinearLayout header holding two text views and a RecyclerView. The constructor
 * fetches four slots once, passes the list and texts to the parent class with an extra integer,
 * tags the root and schedules a first pass. One dirty flag tracks pending work and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ListHeaderBinding extends RecyclerTextBinding {
    /**
     * Lookup table from view ids to slots 1 to 3 used when the views are first resolved.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits set at creation, so the binding counts as pending from the start.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(2131363805, 1);
        map.put(2131363806, 2);
        map.put(2131363804, 3);
    }

    public ListHeaderBinding(DataBindingComponent root, View view) {
        // Four slots: root at 0 and the three mapped views.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, viewIdMap));
    }

    private ListHeaderBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 3 is the RecyclerView and slots 1 and 2 are the TextViews; the trailing 1 is passed
        // through to the parent constructor as given.
        super(root, view, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], 1);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the lock so hasPendingBindings reads a consistent value.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so a pass only resets the flag to 0.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }
}
