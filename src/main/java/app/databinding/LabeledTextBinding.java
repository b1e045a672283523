/*
 * Binding for a layout with an image and three text views inside a ConstraintLayout. The
 * constructor resolves five slots through the id map, passes the four views to the parent class,
 * tags the root with this binding and schedules a first pass. A single dirty flag records pending
 * work; executeBindings only clears it because nothing is bound to data.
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

public class LabeledTextBinding extends ImageTextBinding16 {
    /**
     * Resource id to slot table read by mapBindings; slots 1 to 4 are the child views, slot 0 the
     * root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(2131364239, 1);
        map.put(2131363043, 2);
        map.put(2131364423, 3);
        map.put(2131364433, 4);
    }

    public LabeledTextBinding(DataBindingComponent root, View view) {
        // Five slots cover the root plus the four mapped ids.
        this(root, view, ViewDataBinding.mapBindings(root, view, 5, null, viewIdMap));
    }

    private LabeledTextBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the ImageView, while slots 1, 3 and 4
        // are the TextViews in that order.
        super(root, view, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag so the root view can be traced back to this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 means a full rebind is pending; requestRebind then schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when the flag is 0, that is after executeBindings has run and nothing
        // invalidated since.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions, so the pass just marks the binding clean.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }
}
