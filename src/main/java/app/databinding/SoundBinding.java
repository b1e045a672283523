/*
 * Concrete binding for a row with a custom SoundButton, two ImageViews and two TextViews inside a
 * root ConstraintLayout. The constructor maps views by id into a 6-slot array, passes five of them
 * to the parent binding in its parameter order, tags root with this binding and marks it dirty. No
 * variable drives any view: setVariable stores nothing and executeBindings only clears the dirty
 * flags, so the views keep what the layout or direct code sets.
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

import com.app.dravano.pelviren.widget.SoundButton;

public class SoundBinding extends SoundButtonBinding3 {
    // Layout view ids mapped to their index in the bindings array
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public SoundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 5 come from the five ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                SoundBinding.VIEW_IDS));
    }

    private SoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order maps to slots 5, 3, 1, 2, 4: the SoundButton first, then the two
        // ImageViews, then the two TextViews.
        super(bindingComponent, root, 0, (SoundButton) bindings[5], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on root lets DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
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
        // Schedules a rebind; the pass only clears flags and leaves the views unchanged.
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
        // With nothing bound, this resets the flags so hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Each value is a slot index in the mapped array, and the constructor casts that slot to a
        // fixed view type.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363008, 1);
        VIEW_IDS.put(2131364434, 2);
        VIEW_IDS.put(2131362990, 3);
        VIEW_IDS.put(2131364445, 4);
        VIEW_IDS.put(2131362059, 5);
    }
}
