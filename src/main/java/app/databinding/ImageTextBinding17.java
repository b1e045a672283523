/*
 * Concrete binding with no bound data: the constructor maps three views by id, passes them to the
 * parent binding, tags root with this binding and marks it dirty. executeBindings only clears the
 * dirty flags and never touches a view, so the views show what the layout sets until code edits
 * them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding17 extends SpinnerFormBinding {
    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS;

    /**
     * Set to 1 by the constructor's invalidateAll and back to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    public ImageTextBinding17(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: slot 0 is the root ConstraintLayout and slots 1 and 2 come from
        // the ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                ImageTextBinding17.VIEW_IDS));
    }

    private ImageTextBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent constructor's: the ImageView in slot 2 goes first,
        // then the root, then the TextView in slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Returns true for any id and keeps nothing, so setting a variable has no effect on the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // With nothing to bind, clearing the flags is the whole job; hasPendingBindings then
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364268, 1);
        VIEW_IDS.put(2131362982, 2);
    }
}
