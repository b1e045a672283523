/*
 * Concrete binding for an image-and-text item rooted in a ConstraintLayout. The public constructor
 * has mapBindings fill three slots, the root at 0 and the ids in sViewIdMap at 1 and 2, and the
 * private one passes the image and text view to AbstractIconTextVariantBinding. With no variables
 * to watch, its rebind cycle only sets and clears mDirtyFlags.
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

public class ImageTextItemBinding4 extends AbstractIconTextVariantBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public long mDirtyFlags;

    public ImageTextItemBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private ImageTextItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2], 1);
        // Starts fully dirty, then invalidateAll sets it to 1 and schedules a rebind, and
        // executeBindings resets it to 0.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewIdMap.put(2131363040, 1);
        sViewIdMap.put(2131364375, 2);
    }
}
