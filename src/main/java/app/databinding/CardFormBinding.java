/*
 * Binds a card form layout rooted at a RelativeLayout, with no variables or observed fields.
 * mapBindings fills nine slots from the id table, with the root in slot 0. The constructor casts
 * the slots into the parent's order, among them a Barrier, a Button, an inner ConstraintLayout, a
 * CardView and an AppCompatEditText. A rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dravano.R;

@SuppressWarnings({"unchecked","deprecation"})
public class CardFormBinding extends BaseCardFormBinding {

        // Two entries take their ids from R constants rather than numeric literals;
        // SparseIntArray.put on a key already present replaces its slot, so each id must appear
        // once.
        public static final SparseIntArray sViewsWithIds;
        static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362382, 1);
            sViewsWithIds.put(R.id.content, 2);
            sViewsWithIds.put(2131364530, 3);
            sViewsWithIds.put(2131362890, 4);
            sViewsWithIds.put(com.app.dravano.R.id.barrier, 5);
            sViewsWithIds.put(2131363099, 6);
            sViewsWithIds.put(2131362078, 7);
            sViewsWithIds.put(2131364515, 8);
        }

        public CardFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        }
        private CardFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A view in the layout whose type differs from its cast throws ClassCastException
            // here, so the layout and this cast list must change together.
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]);
            ((android.widget.RelativeLayout) bindings[0]).setTag(null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // Accepts every id and stores nothing, so a variable set on this binding never reaches
            // a view.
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
