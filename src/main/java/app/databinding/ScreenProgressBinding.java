/*
 * Binds a screen layout with a content FrameLayout, a ProgressBar and a ScreenInfo view under a
 * ConstraintLayout root. There are no variables or observed fields, so the binding only exposes
 * the three views and keeps one dirty bit between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class ScreenProgressBinding extends ScreenInfoBinding9 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // content, progress_bar and a third view id fill slots 1 to 3 of the mapBindings array, in
        // that order.
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(R.id.progress_bar, 2);
        sparseIntArray.put(2131363902, 3);
    }

    public ScreenProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScreenProgressBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Zero local field ids, since nothing is observed. The three slots go to the superclass in
        // slot order.
        super(bindingComponent, root, 0, (FrameLayout) objArr[1], (ProgressBar) objArr[2], (ScreenInfo) objArr[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the binding stale until the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though no variable is stored.
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
