/*
 * Binds a list screen with a button, three images, a progress bar, a RecyclerView and two texts.
 * The views come from a 9-slot mapBindings array and are passed to ProgressListBindingBase. A
 * single dirty flag under the instance lock tracks pending rebinds. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProgressListBinding4 extends ProgressListBindingBase {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 8, and slot 0 is the root ConstraintLayout. Adding an id means
        // raising the count passed to mapBindings.
        sViewsWithIds.put(2131363073, 1);
        sViewsWithIds.put(2131363067, 2);
        sViewsWithIds.put(2131364723, 3);
        sViewsWithIds.put(2131363068, 4);
        sViewsWithIds.put(2131364504, 5);
        sViewsWithIds.put(2131363866, 6);
        sViewsWithIds.put(2131362083, 7);
        sViewsWithIds.put(2131363656, 8);
    }

    /**
     * Starts as -1, every bit set, and becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ProgressListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProgressListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the Button from slot 7, then ImageViews from slots 2, 4
        // and 1, the ProgressBar from 8, the RecyclerView from 6, and TextViews from 5 and 3.
        // Swapping slots here changes which view each base field holds.
        super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[8], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so the library can look it up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Any non-zero value, including the initial -1, counts as pending.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
