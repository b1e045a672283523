/*
 * Concrete binding for a layout whose linear root holds a single chat window view. The constructor
 * maps the tree, hands that view to the superclass and tags the root with this binding.
 * invalidateAll then marks the binding dirty and schedules a rebind, and executeBindings merely
 * clears the flag since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.livechatinc.inappchat.ChatWindowView;

public class ChatWindowBinding2 extends ChatWindowBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chatBuyNowSubmit, 1);
  }

  /**
   * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it to 0x1; any
   * non-zero value means bindings are pending.
   */
  public long mDirtyFlags = -1L;

  public ChatWindowBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root.
  private ChatWindowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ChatWindowView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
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
    // No observable is registered, so field changes never mark this binding dirty.
    return false;
  }
}
