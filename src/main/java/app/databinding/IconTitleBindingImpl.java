/*
 * Binds an icon and a title view inside a ConstraintLayout to the fields of ImageTextBinding4,
 * with no data expressions to evaluate. mapBindings fills three slots, with slot 0 holding the
 * root. The constructor hands slots 1 and 2 to the base, registers itself on the root and calls
 * invalidateAll. That call sets a dirty bit and requests a rebind, and executeBindings clears the
 * bit without touching any view.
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

public class IconTitleBindingImpl extends ImageTextBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 2131363057 maps to slot 1, cast to ImageView, and 2131364421 maps to slot 2, cast to
        // TextView.
        sViewsWithIds.put(2131363057, 1);
        sViewsWithIds.put(2131364421, 2);
    }

    public long mDirtyFlags = -1L;

    public IconTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, ignores the value and returns true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
