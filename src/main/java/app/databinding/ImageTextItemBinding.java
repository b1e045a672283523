/*
 * Binds a saved-card selection row with an image and three texts and no variables. invalidateAll
 * sets the dirty flag to 1 and requests a rebind, and executeBindings clears it. The static bind
 * attaches this binding to an existing row view using the default component and the saved-card
 * layout id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextItemBinding extends ImagesTextBinding {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each key is matched as a view id and its value picks the slot; slot 1 is the image and
        // slots 2 to 4 are the texts.
        VIEW_IDS.put(2131363881, 1);
        VIEW_IDS.put(2131363883, 2);
        VIEW_IDS.put(2131363884, 3);
        VIEW_IDS.put(2131363882, 4);
    }

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 5 covers the root at slot 0 plus slots 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private ImageTextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is passed as the first TextView, ahead of slots 2 and 3, so the base fields
        // follow that order rather than the slot order.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], 0);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing here to be executed, variables have not been changed
    }

    public static ImageTextItemBinding bind(android.view.View view) {
        // The cast fails with ClassCastException if the view belongs to a layout bound to another
        // class.
        return (ImageTextItemBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.list_item_selection_saved_card);
    }
}
