/*
 * Concrete data binding for a ConstraintLayout that holds a RecyclerView and a ScreenInfo widget,
 * both found by ID. The public constructor maps three slots and passes slots 1 and 2 to the
 * superclass. No variables are bound, so state is one flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenInfoListBinding extends ScreenRecyclerBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 1 and 2, with the root in slot 0.
        sViewsWithIds.put(2131363813, 1);
        sViewsWithIds.put(2131363903, 2);
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the first pass.
     */
    public long dirtyFlags = -1L;

    public ScreenInfoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 3, null, sViewsWithIds));
    }

    private ScreenInfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the RecyclerView and slot 2 the ScreenInfo, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (ScreenInfo) bindings[2]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Registers the binding on its root, then schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass only resets the flag.
            this.dirtyFlags = 0;

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks a full rebind as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }
}
