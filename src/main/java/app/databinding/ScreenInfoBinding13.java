/*
 * Concrete binding for a layout with a RecyclerView, a ScreenInfo widget and two text views inside
 * a root ConstraintLayout. The constructor maps views by id into a 5-slot array, passes four of
 * them to the parent binding in its parameter order, tags root with this binding and marks it
 * dirty. Nothing is bound from data: setVariable stores nothing, onFieldChange reports no change,
 * and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenInfoBinding13 extends ScreenListBinding9 {
    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1, set to 1 by the constructor's invalidateAll and cleared to 0 by
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ScreenInfoBinding13(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 come from the four ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                ScreenInfoBinding13.VIEW_IDS));
    }

    private ScreenInfoBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent as 4, 3, 1, 2: the RecyclerView, the ScreenInfo and then the two
        // TextViews.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ScreenInfo) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all there is to bind; hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Keys are layout view ids and values are slot indexes; each slot type must match the cast
        // in the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364541, 1);
        VIEW_IDS.put(2131364728, 2);
        VIEW_IDS.put(2131363902, 3);
        VIEW_IDS.put(2131363868, 4);
    }
}
