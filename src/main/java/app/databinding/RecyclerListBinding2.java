/*
 * Binds a constraint layout that holds an image and a RecyclerView, found by mapBindings and
 * handed to the parent. No variables or values are bound. invalidateAll sets the mask to 1,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view, so list
 * content is never set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding2 extends RecyclerListBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // The image goes to slot 1 and the RecyclerView to slot 2.
        VIEW_IDS.put(2131362981, 1);
        VIEW_IDS.put(2131363787, 2);
    }

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots, with the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The mask moves from -1 to 1, so one first pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is no variable, so any id is accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
