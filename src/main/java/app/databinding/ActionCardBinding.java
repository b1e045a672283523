/*
 * Connects an inflated card layout to the view fields declared by ActionRowBinding, with no data
 * variables behind it. The public constructor has mapBindings fill a seven-slot array. Slot 0
 * holds the root, and slots 1 to 6 are found by the view ids in indexedViewIds. The typed slots
 * then go to the base constructor. invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear dirtyFlags, so a rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ActionCardBinding extends ActionRowBinding {
    /**
     * The -1 never lasts: field initializers run after the super call, and invalidateAll in the
     * constructor then sets the word to 1.
     */
    public long dirtyFlags = -1;

    public ActionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ActionCardBinding.indexedViewIds));
    }

    private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order. Slot 3 is passed first as the Barrier and slot 1 fifth
        // as an ImageView, so a slot that holds another view type throws ClassCastException here.
        super(bindingComponent, root, 0, (Barrier) bindings[3], (Button) bindings[4], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so the binding can
        // be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the mapBindings array; slots 1 to 6 each get exactly
        // one id.
        ActionCardBinding.indexedViewIds.put(2131363093, 1);
        ActionCardBinding.indexedViewIds.put(2131363079, 2);
        ActionCardBinding.indexedViewIds.put(R.id.barrier, 3);
        ActionCardBinding.indexedViewIds.put(2131362121, 4);
        ActionCardBinding.indexedViewIds.put(2131363088, 5);
        ActionCardBinding.indexedViewIds.put(2131364504, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there is any dirty field if so then this variable is dirty
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses; requestRebind then schedules
            // executeBindings, which resets the word to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing here to be executed, variables have not been changed
    }

    public static ActionCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_delivery_discount, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
