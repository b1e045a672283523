/*
 * Binding for a web-content screen that includes a toolbar layout inside its app bar and finds the
 * web view, progress bar and ScreenInfo by id. It owns a nested binding, loadingState, and
 * forwards invalidation, pending-state checks and execution to it. A full invalidation makes the
 * next pass apply a text resource through BindingAdapters before the nested binding runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.app.dravano.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewFragmentBinding extends WebViewScreenBinding {
    /**
     * Six slots. The include entry says the view in slot 1 holds one included layout, whose
     * binding is stored in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray SPARSE_IDS;
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        // Views found by id fill slots 3 to 5; slot 0 is the root.
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.webview, 3);
        SPARSE_IDS.put(2131363656, 4);
        SPARSE_IDS.put(2131363903, 5);
    }

    public WebViewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_IDS));
    }

    private WebViewFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; changes to local field 0 arrive in
        // onFieldChange.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ProgressBar) bindings[4], (ScreenInfo) bindings[5], (ToolbarBaseBinding) bindings[2], (AdvancedWebView) bindings[3]);
        this.appBar.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.loadingState;
        // Links the nested binding to this one as its container; the null check skips this when
        // loadingState is absent.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the text resource is applied on full rebinds; the
        // toolbar's bit 1 does not reach this call.
        if ((j & 2) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131952304, this.loadingState);
        }
        // Runs the nested binding's pending work after this binding's own, on every pass.
        executeBindingsOn(this.loadingState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts, so work left in loadingState keeps this binding
        // reporting pending.
        if (this.loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Full invalidation cascades into the nested binding before this binding requests its own
        // rebind.
        this.loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and causes no rebind.
        if (localFieldId != 0 || !onChangeToolbar((ToolbarBaseBinding) object, fieldId)) {
            return false;
        }
        return true;
    }

    private boolean onChangeToolbar(ToolbarBaseBinding toolbar, int fieldId) {
        // Field id 0 means the whole object changed; individual property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks bit 1 so hasPendingBindings reports true; returning true lets the runtime
            // request a rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
