/*
 * Binds a ConstraintLayout root holding an AdvancedWebView and a ProgressBar, with no variables.
 * The webview id and one numeric id fill slots 1 and 2 of a three-slot array, the constructor
 * passes them on and registers itself, and dirtyFlags switches between 1 after invalidateAll and 0
 * after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewBinding extends WebViewBinding8 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // R here is the app's resource class; slot 1 must hold the AdvancedWebView and slot 2 the
        // ProgressBar.
        viewIdIndexes.put(R.id.webview, 1);
        viewIdIndexes.put((int)2131363656, (int)2);
    }
    
    public long dirtyFlags = -1L;
    
    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }
    
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar)bindings[2], (AdvancedWebView)bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Spelled in full because R in this file is the app's class, not the binding library's.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static WebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_competition_rules through the default component and returns the
        // binding mapped to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_competition_rules, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
