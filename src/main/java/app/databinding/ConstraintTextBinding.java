/*
 * A concrete binding for a ConstraintLayout holding two text views and two images; it has no
 * variables. The constructor maps five slots, passes four of them to WebViewBinding6, clears the
 * root's tag, tags the root with this binding and calls invalidateAll. invalidateAll sets a single
 * dirty bit and requests a rebind. executeBindings then only clears that bit.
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

public class ConstraintTextBinding extends WebViewBinding6 {
    /**
     * These four ids fill slots 1 to 4. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Any nonzero value means a pass is pending. The field starts at -1 and becomes 1 once the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363663, 1);
        sViewIds.put(2131363667, 2);
        sViewIds.put(2131363661, 3);
        sViewIds.put(2131363666, 4);
    }

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (TextView) views[3], (ImageView) views[1], (ImageView) views[4], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flags, and hasPendingBindings
            // reports false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
}
