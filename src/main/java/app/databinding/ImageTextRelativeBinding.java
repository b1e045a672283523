/*
 * Concrete CardMetricsBinding for a relative layout with two images and four text views. The views
 * are found by id once and passed to the superclass in its parameter order, and a one-bit dirty
 * flag drives rebinding. There are no variables or observable fields, so the only state is that
 * flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextRelativeBinding extends CardMetricsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364566, 1);
        sViewsWithIds.put(2131364563, 2);
        sViewsWithIds.put(2131362836, 3);
        sViewsWithIds.put(2131364564, 4);
        sViewsWithIds.put(2131362854, 5);
        sViewsWithIds.put(2131364567, 6);
    }

    public ImageTextRelativeBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots: slot 0 holds the root RelativeLayout, and slots 1 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageTextRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on root under the library's keyed dataBinding tag, which is how the
        // library later finds the existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so a caller's setVariable never
        // reports an unknown variable.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
}
