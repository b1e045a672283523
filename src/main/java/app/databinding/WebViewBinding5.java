/*
 * Concrete binding for a constraint layout that holds a single web view. The constructor maps two
 * slots, passes slot 1 to the superclass and tags the root with itself. A dirty flag is its only
 * state: invalidateAll sets it to 0x1 and executeBindings, which sets nothing on the web view,
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewBinding5 extends WebViewBinding4 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
  }

  public long mDirtyFlags = -1L;

  public WebViewBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root.
  private WebViewBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (AdvancedWebView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the data binding library find this binding from the root view; the invalidateAll that
    // follows schedules the first pass.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int index, Object value) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // No observable is registered, so any field change is ignored and never marks the binding
    // dirty.
    return false;
  }
}
