/*
 * Concrete binding for a RelativeLayout screen holding a RecyclerView and a ScreenInfo widget.
 * mapBindings fills three slots, the root at 0 and the two ids in sViewIdMap at 1 and 2, which the
 * private constructor hands to RecyclerScreenBinding2. It watches no data, so rebinding only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class RecyclerScreenBinding4 extends RecyclerScreenBinding2 {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, through the field initializer, and then the constructor's
     * invalidateAll narrows it to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    public RecyclerScreenBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private RecyclerScreenBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RecyclerView) bindings[1],
                (ScreenInfo) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewIdMap.put(2131363880, 1);
        sViewIdMap.put(2131363903, 2);
    }
}
