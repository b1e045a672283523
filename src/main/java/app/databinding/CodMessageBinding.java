/*
 * Binds one variable, a CodMsg, to a status text view in a layout rooted at a ConstraintLayout.
 * setVariable stores the message in progressTarget, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll raises bit 0x2. executeBindings takes and clears both bits under the lock.
 * If either bit was set, it passes statusText and the message to
 * OrderBindingsKt.setLanberixDeliverText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg;
import app.callback.OrderBindingsKt;

@SuppressWarnings({"unchecked","deprecation"})
public class CodMessageBinding extends ProgressEditBinding {

        // Slots 2 to 6 are found by id; slot 1 is absent from the table, so mapBindings finds that
        // view by its binding tag instead.
        public static final SparseIntArray sViewsWithIds;
        static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362272, 2);
            sViewsWithIds.put(2131364166, 3);
            sViewsWithIds.put(2131363045, 4);
            sViewsWithIds.put(2131362826, 5);
            sViewsWithIds.put(2131362482, 6);
        }

        public CodMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        }
        private CodMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            // Clears the plain tag on statusText once mapping is done.
            this.statusText.setTag(null);
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x2L;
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
            // Returns false for any id other than 8, so the caller knows this binding holds no
            // such variable.
            boolean variableSet = true;
            // variable id 8 carries the COD message
            if (8 == variableId) {
                this.progressTarget = (CodMsg) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(8);
                // Schedules executeBindings; several calls before that pass runs lead to one pass,
                // which reads the latest message.
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and clearing in one locked step means a setVariable that arrives after
                // the clear sets 0x1 again and asks for another pass, so the change is not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            CodMsg target = (CodMsg) progressTarget;

            // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text
            // is set in the first pass even before any setVariable call.
            if ((dirtyFlags & 0x3L) != 0) {
                    OrderBindingsKt.setLanberixDeliverText(this.statusText, target);
            }
        }
        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): target
            flag 1 (0x2L): null
        flag mapping end*/
}
