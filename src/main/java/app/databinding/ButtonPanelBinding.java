/*
 * Binds a layout whose root is a LinearLayout, with nine views found by id and no variables or
 * observed fields. The static table sViewsWithIds tells mapBindings which array slot each id
 * fills. The private constructor casts those slots into the order the parent constructor takes,
 * tags the root with this binding and marks it dirty. executeBindings only clears the dirty flags,
 * since there are no expressions to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked","deprecation"})
public class ButtonPanelBinding extends ButtonsBinding {

        // Maps a view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // slots here run from 1 to 9.
        public static final SparseIntArray sViewsWithIds;
        static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131363276, 1);
            sViewsWithIds.put(2131364527, 2);
            sViewsWithIds.put(2131362440, 3);
            sViewsWithIds.put(2131364504, 4);
            sViewsWithIds.put(2131362119, 5);
            sViewsWithIds.put(2131362099, 6);
            sViewsWithIds.put(2131362123, 7);
            sViewsWithIds.put(2131362097, 8);
            sViewsWithIds.put(2131362096, 9);
        }

        public ButtonPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Ten slots: the root at 0 plus the nine ids above; no include table is passed.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
        }
        private ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]);
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Stores this binding under the dataBinding key, so DataBindingUtil.getBinding on the
            // root returns it.
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs, so the all-ones start value drops to 0x1; the
                    // binding stays pending until executeBindings sets the flags to 0.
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
}
