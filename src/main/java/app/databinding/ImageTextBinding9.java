/*
 * Binds a layout with a LinearLayout root, an ImageView and a TextView; it has no variables, so
 * its dirty flag records only whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextBinding9 extends ImageTextBinding8 {

  // view ids and their indices in the bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps two view ids to array slots 1 and 2; slot 0 is left for the root that mapBindings
    // finds.
    sViewsWithIds.put(2131363614, 1);
    sViewsWithIds.put(2131363615, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageTextBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 3 views into an array: slot 0 the root, slots 1 and 2 the views listed in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageTextBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Storing the binding as a tag on the root lets later lookups on the root return this
    // instance.
    root.setTag(R.id.dataBinding, this);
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
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    return true;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
