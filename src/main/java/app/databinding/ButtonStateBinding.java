/*
 * Connects a layout whose root is a ConstraintLayout to the button, text, image and progress
 * fields of ProgressActionBaseBinding. mapBindings fills seven slots: slot 0 is the root and slots
 * 1 to 6 are looked up through indexedViewIds. The dirty word only records that a rebind was asked
 * for, because executeBindings has no views to update and only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ButtonStateBinding extends ProgressActionBaseBinding {
    /**
     * Replaced by 1 when the constructor calls invalidateAll, because this initializer runs after
     * super returns.
     */
    public long dirtyFlags = -1;

    public ButtonStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, ButtonStateBinding.indexedViewIds));
    }

    private ButtonStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in a fixed order (4, 3, 2, 6, 1, 5), so the types in indexedViewIds
        // must match the casts, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[2], (ProgressBar) bindings[6], (MaterialTextView) bindings[1], (MaterialTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Each entry maps a view id to one slot from 1 to 6; an id missing from the layout leaves
        // its slot null.
        ButtonStateBinding.indexedViewIds.put(2131363960, 1);
        ButtonStateBinding.indexedViewIds.put(2131363277, 2);
        ButtonStateBinding.indexedViewIds.put(2131362443, 3);
        ButtonStateBinding.indexedViewIds.put(2131362092, 4);
        ButtonStateBinding.indexedViewIds.put(2131364489, 5);
        ButtonStateBinding.indexedViewIds.put(2131363656, 6);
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
        // Returns true for every id without storing anything, so setting a variable never marks
        // the binding dirty.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing here to be executed, variables have not been changed
    }

}
