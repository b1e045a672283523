/*
 * Binds a screen with an app bar holding an included toolbar layout, plus a web view and a
 * progress bar found by id. No variables are declared. A full invalidation sets bit 2, which makes
 * executeBindings pass the root, a fixed resource number and contentBinding to
 * BindingAdapters.setTextFromResource. contentBinding's own pending work runs on every pass, and
 * it is invalidated and checked for pending work together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.app.dravano.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewScreenBinding2 extends WebProgressBinding {

    /**
     * The app bar in slot 1 includes one layout, and its binding goes to slot 2 and becomes
     * contentBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = contentBinding reported a change, 2 = full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[] {"view_toolbar"}, new int[] {2}, new int[] {2131559258});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.webview, 3);
        viewsWithIds.put(com.app.dravano.R.id.webview_progress, 4);
    }

    public WebViewScreenBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ProgressBar) bindings[4], (ToolbarBaseBinding) bindings[2], (AdvancedWebView) bindings[3]);
        // All bits are set until invalidateAll leaves only bit 2.
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.contentBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Runs only after a full invalidation; a change that only sets bit 1 skips it.
            BindingAdapters.setTextFromResource(getRoot(), 2131952304, this.contentBinding);
        }
        // Runs contentBinding's pending work whatever the flags are.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // contentBinding is invalidated together with this binding, so both rebind on the next
        // pass.
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) object;
        // Only fieldId 0 on local field 0 marks bit 1; other values return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every id without storing anything.
        return true;
    }

}
