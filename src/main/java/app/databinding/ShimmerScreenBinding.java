/*
 * Connects a loading screen layout to an image, a fragment container, a shimmer frame, a progress
 * bar and a ScreenInfo view held by ShimmerLoadingBinding. mapBindings fills six slots. Slot 0 is
 * the root, and indexedViewIds covers slots 2 to 5 only, so slot 1 has no id entry. The binding
 * has no variables, and executeBindings just clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerScreenBinding extends ShimmerLoadingBinding {
    /**
     * Replaced by 1 from invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1;

    public ShimmerScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, ShimmerScreenBinding.indexedViewIds));
    }

    private ShimmerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The shimmer frame comes from slot 1, which has no entry in indexedViewIds.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (FragmentContainerView) bindings[3], (ShimmerFrameLayout) bindings[1], (ProgressBar) bindings[5], (ScreenInfo) bindings[2]);
        // Clears the progress bar's tag after mapping, as is done for the root on the next line.
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Four ids fill slots 2 to 5; slot 1 is not listed.
        ShimmerScreenBinding.indexedViewIds.put(2131363902, 2);
        ShimmerScreenBinding.indexedViewIds.put(R.id.content, 3);
        ShimmerScreenBinding.indexedViewIds.put(2131362084, 4);
        ShimmerScreenBinding.indexedViewIds.put(2131363656, 5);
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

}
