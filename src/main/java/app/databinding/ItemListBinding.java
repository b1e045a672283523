/*
 * Concrete binding for a layout whose only tracked view is a RecyclerView and which has no binding
 * variables. The public constructor has mapBindings walk the view tree into a two-slot array, slot
 * 0 for the root and slot 1 for the view keyed in VIEW_ID_MAP, then passes slot 1 to the base
 * class. After that, binding work reduces to a dirty flag: invalidateAll raises it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ItemListBinding extends RecyclerBinding5 {

    /**
     * Keys are view ids that mapBindings matches while walking the tree; each value is the slot
     * that view takes in the returned array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131363815, 1);
    }

    public long dirtyFlags = -1L;

    public ItemListBinding(final DataBindingComponent dataBindingComponent, final View componentView) {
        this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 2, null, VIEW_ID_MAP));
    }

    private ItemListBinding(final DataBindingComponent dataBindingComponent, final View componentView, final Object[] dataBindingComponentUntyped) {
        // Slot 1 is the RecyclerView handed to RecyclerBinding5; slot 0 is the root, cast to
        // ConstraintLayout so its tag can be cleared.
        super(dataBindingComponent, componentView, 0, (RecyclerView) dataBindingComponentUntyped[1]);
        ((ConstraintLayout) dataBindingComponentUntyped[0]).setTag(null);
        // Storing the binding under the library's dataBinding tag key lets DataBindingUtil find it
        // from the view later.
        componentView.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind request is only made once every field is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag, under the same lock that
            // hasPendingBindings reads it with.
            dirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending, so 1 is enough; requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
