/*
 * Binds a layout rooted at a ConstraintLayout with a list and two text views, and has no variables
 * or observed fields. mapBindings fills four slots from the id table, and the constructor hands
 * slots 3, 2 and 1 to the parent. The static bind method attaches a binding to an existing view of
 * view_deals_home_layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class SimpleListBinding extends RecyclerTextBinding {

        public static final SparseIntArray sViewsWithIds;
        static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131364132, 1);
            sViewsWithIds.put(2131363934, 2);
            sViewsWithIds.put(2131363835, 3);
        }

        public SimpleListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Four slots: the root at 0 and the three ids at 1 to 3.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
        }
        private SimpleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , 0);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // Leaves the flags at 0x1 and requests a pass; that pass only clears them, as there is
            // nothing to bind.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        @Override
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/

    public static SimpleListBinding bind(android.view.View view) {
        // Asks the library to create the binding for view under view_deals_home_layout and casts
        // the result to this class.
        return (SimpleListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.view_deals_home_layout);
    }
}
