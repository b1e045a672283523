/*
 * Binds a layout with a ConstraintLayout root, one image view and two text views, and has no
 * variables to apply. The constructor maps the four views, passes three of them to the superclass
 * and invalidates. Each executeBindings pass only clears the dirty flag.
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

public class ConstraintTextBinding4 extends IconTextBinding13 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    // view id -> index in the mapped bindings
    static {
        // Three ids fill slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364428, 1);
        sViewsWithIds.put(2131362987, 2);
        sViewsWithIds.put(2131364292, 3);
    }

    public ConstraintTextBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ConstraintTextBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the image from slot 2 before the texts from slots 3 and 1, so the
        // argument order differs from slot order.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Every call replaces the flags with 1 and schedules a rebind, which will only
                // clear that bit again.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
