/*
 * Binds a screen with an app bar that includes a toolbar layout, a web view and a progress bar. It
 * has no variables. On a full invalidation executeBindings passes the root view, a fixed resource
 * number and the toolbar binding to BindingAdapters.setTextFromResource, and on every pass it runs
 * the toolbar binding's pending work. Invalidation and the pending-work check are forwarded to the
 * toolbar binding as well.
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

public class WebViewBinding7 extends WebProgressBinding {

    /**
     * The app bar (slot 1) includes one layout, and its binding lands in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = the toolbar binding reported a change, 2 = full invalidation.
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

    public WebViewBinding7(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, app bar, toolbar binding, web view and progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ProgressBar) bindings[4], (ToolbarBaseBinding) bindings[2], (AdvancedWebView) bindings[3]);
        // All bits are set until invalidateAll replaces them with bit 2.
        this.mDirtyFlags = -1L;
        ((AppBarLayout) this.appBar).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = (ToolbarBaseBinding) this.contentBinding;
        if (toolbarBinding != null) {
            // Links the toolbar binding to this one as a contained binding.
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
        // Only bit 2 triggers this, so a toolbar change (bit 1) reaches only executeBindingsOn
        // below.
        if ((dirtyFlags & 2L) != 0L) {
            ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) this.contentBinding;
            BindingAdapters.setTextFromResource(getRoot(), 2131952304, toolbarBinding);
        }
        executeBindingsOn(((ToolbarBaseBinding) this.contentBinding));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts, even when this binding's flags are
        // clear.
        if (((ToolbarBaseBinding) this.contentBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        ((ToolbarBaseBinding) this.contentBinding).invalidateAll();
        // The toolbar binding was invalidated just before, so both rebind on the next pass.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) object;
        // fieldId 0 on local field 0 sets bit 1; any other field id returns false.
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
        // Every id is accepted and ignored.
        return true;
    }

}
