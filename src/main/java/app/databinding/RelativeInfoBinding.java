/*
 * Binding for a constraint-layout item holding a relative layout, an image and three text views.
 * The constructor maps six slots, hands slots 5, 1, 2, 4 and 3 to the superclass in that order and
 * tags the root. After that only one dirty bit cycles, since no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeInfoBinding extends TitleIconBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 0 is the root; the ids fill slots 1 to 5.
        sViewsWithIds.put(2131362812, 1);
        sViewsWithIds.put(2131362813, 2);
        sViewsWithIds.put(2131364224, 3);
        sViewsWithIds.put(2131364223, 4);
        sViewsWithIds.put(2131361946, 5);
    }

    public RelativeInfoBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RelativeInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The text in slot 5 is passed first and the texts in slots 4 and 3 last, matching the
        // superclass's parameter order.
        super(bindingComponent, view, 0, (TextView) objArr[5], (RelativeLayout) objArr[1], (AppCompatImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 1 requests the only rebind, which writes nothing.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        // Resetting the flag makes hasPendingBindings return false until the next request.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
