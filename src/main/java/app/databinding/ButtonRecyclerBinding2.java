/*
 * A concrete binding for a layout holding a button, a list and a text view. The public constructor
 * scans the root once with mapBindings, and the private one casts the resulting slots and hands
 * them to ButtonListBindingBase. Pending state is a single dirty flag guarded by the instance
 * lock: invalidateAll raises it and asks for a rebind, and executeBindings only lowers it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ButtonRecyclerBinding2 extends ButtonListBindingBase {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root layout, so these ids take slots 1 to 3. That matches the array
        // size of 4 passed to mapBindings.
        sViewsWithIds.put(2131364652, 1);
        sViewsWithIds.put(2131362089, 2);
        sViewsWithIds.put(2131363859, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll changes it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ButtonRecyclerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ButtonRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the Button, slot 3 to the RecyclerView and slot 1 to the TextView.
        // Changing the id map above means updating these indices too.
        super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library fetch it back from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }
}
