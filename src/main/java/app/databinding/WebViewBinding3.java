/*
 * Binds a layout whose root is a NestedScrollViewAppBarObservant holding an AdvancedWebView and a
 * ProgressBar. With no expressions or observed fields, its one dirty bit only records that a pass
 * is owed: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.app.dravano.ui.widgets.NestedScrollViewAppBarObservant;

import im.delight.android.webview.AdvancedWebView;

public class WebViewBinding3 extends WebViewBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The web view takes slot 1 and the progress bar slot 2; one key is a resource constant
        // and the other a literal id.
        sViewsWithIds.put(2131364860, 1);
        sViewsWithIds.put(com.app.dravano.R.id.progress_bar, 2);
    }

    public long dirtyFlags = -1;

    public WebViewBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the progress bar first and then the web view, so the slots are passed
        // in reverse order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (AdvancedWebView) bindings[1]);
            ((NestedScrollViewAppBarObservant) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so a first pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
