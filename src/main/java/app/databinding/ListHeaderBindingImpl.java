/*
 * Ties a header layout's image, title and RecyclerView, plus the root ConstraintLayout, to
 * ConstraintCardBinding, and runs an empty rebind cycle. mapBindings builds a four-slot array from
 * the view tags and the id table. The private constructor casts the slots in the base's argument
 * order, tags root with this binding and calls invalidateAll. Because executeBindings writes no
 * view, a rebind only resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class ListHeaderBindingImpl extends ConstraintCardBinding {

    /**
     * Slots 1 to 3 come from this table. For example, 2131363778 goes to slot 3, the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362985, 1);
        sViewsWithIds.put(2131364413, 2);
        sViewsWithIds.put(2131363778, 3);
    }

    public long mDirtyFlags = -1L;

    public ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        // rootLayout, a base field filled from slot 0, has its tag cleared after mapBindings has
        // used it.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
