/*
 * Binding with no variables for a ConstraintLayout screen. The id table places seven views in
 * slots 1 to 7, mapBindings fills the 8-slot array, and the private constructor casts each slot in
 * the order ScreenInfoBinding2's constructor expects. The lifecycle reduces to a flag:
 * invalidateAll sets dirtyFlags to 1 and asks for a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class OrderTrackingBinding3 extends ScreenInfoBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363053, 1);
        sViewsWithIds.put(2131364357, 2);
        sViewsWithIds.put(2131364401, 3);
        sViewsWithIds.put(2131363816, 4);
        sViewsWithIds.put(2131364402, 5);
        sViewsWithIds.put(2131362070, 6);
        sViewsWithIds.put(2131363902, 7);
    }

    public OrderTrackingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before they are stored.
    private OrderTrackingBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (6, 1, 4, 7, 2, 3, 5). Reordering them changes
        // which view the superclass stores in each field, and a type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[1], (RecyclerView) bindings[4], (ScreenInfo) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets the library retrieve this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
