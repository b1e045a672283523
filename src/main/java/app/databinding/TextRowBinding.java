/*
 * Concrete binding for a row with a linear layout root and two text views, neither bound to a
 * variable. The constructor maps three slots, passes them to the superclass and clears the root's
 * tag through containerLayout. It then registers on the root and requests a first pass that only
 * resets the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TextRowBinding extends TitleRowBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(2131364858, 1);

        VIEW_IDS.put(2131362206, 2);

    }

    public long dirtyFlags = -1;

    public TextRowBinding(DataBindingComponent _bindingComponent, View root) {
        // The root at slot 0 plus the two ids at slots 1 and 2 gives the size of 3.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, VIEW_IDS));
    }
    private TextRowBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, and slot 0 becomes containerLayout.
        super(_bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
