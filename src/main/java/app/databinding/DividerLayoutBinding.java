/*
 * Binds a ConstraintLayout root and two plain Views found by id and hands the views to
 * PlaceholderBinding. dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DividerLayoutBinding extends PlaceholderBinding {

    /**
     * Maps view id to slot index. Slot 0 is the root, so these two entries fill slots 1 and 2 of a
     * three-element array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131364793, 1);
        VIEW_IDS.put(2131364783, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public DividerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private DividerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument comes from slot 2 and the second from slot 1. Swapping the table
        // entries would swap which superclass field gets which view.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (View) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one pending rebind. hasPendingBindings stays true until executeBindings sets
        // dirtyFlags back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
