/*
 * Binds a layout with a ConstraintLayout root and 22 views located by id, passing them to the
 * superclass constructor as fields. It declares no variables and observes nothing, so its only
 * state is a dirty flag. invalidateAll sets that flag to 1 and executeBindings clears it, which
 * makes hasPendingBindings true between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class DairyHomeBinding extends DairyHomeBaseBinding {
    /**
     * Each key is a view id and each value is the slot mapBindings stores that view in; the values
     * run 1 to 22 with no gaps, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364766, 1);
        sViewsWithIds.put(2131364767, 2);
        sViewsWithIds.put(2131364774, 3);
        sViewsWithIds.put(2131364775, 4);
        sViewsWithIds.put(2131364776, 5);
        sViewsWithIds.put(2131364777, 6);
        sViewsWithIds.put(2131364778, 7);
        sViewsWithIds.put(2131364779, 8);
        sViewsWithIds.put(2131364780, 9);
        sViewsWithIds.put(2131364781, 10);
        sViewsWithIds.put(2131364768, 11);
        sViewsWithIds.put(2131364769, 12);
        sViewsWithIds.put(2131364770, 13);
        sViewsWithIds.put(2131364771, 14);
        sViewsWithIds.put(2131363225, 15);
        sViewsWithIds.put(2131363239, 16);
        sViewsWithIds.put(2131364783, 17);
        sViewsWithIds.put(2131362825, 18);
        sViewsWithIds.put(2131364794, 19);
        sViewsWithIds.put(2131364786, 20);
        sViewsWithIds.put(2131364772, 21);
        sViewsWithIds.put(2131364773, 22);
    }

    public DairyHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots cover the root plus the 22 ids above, so adding an id needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private DairyHomeBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass takes the views in its own parameter order, not slot order: the first
        // view argument is slot 18 and the next two are slots 15 and 16. Moving an entry here
        // changes which field receives which view.
        super(bindingComponent, root, 0, (View) objects[18], (View) objects[15], (View) objects[16], (View) objects[1],
                (View) objects[2], (View) objects[11], (View) objects[12], (View) objects[13], (View) objects[14],
                (View) objects[21], (View) objects[22], (View) objects[3], (View) objects[4], (View) objects[5],
                (View) objects[6], (View) objects[7], (View) objects[8], (View) objects[9], (View) objects[10],
                (View) objects[17], (View) objects[20], (View) objects[19]);
        // Starts fully dirty; invalidateAll below replaces this with 1 and schedules the first
        // executeBindings, which only clears it.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
