/*
 * Concrete binding for a LinearLayout with a title text, a shapeable image and one more view, with
 * no layout variables. The constructor maps four slots, passes three views to
 * ShapeImageBindingBase and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.google.android.material.imageview.ShapeableImageView;

public class TitledImageBinding extends ShapeImageBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Mixes a named resource id with numeric ones. Each entry maps a view id to its bindings slot,
    // with the title at slot 1.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131363660, 2);
    sViewsWithIds.put(2131362041, 3);
  }

  public long mDirtyFlags = -1L;

  public TitledImageBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 and the three views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TitledImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes in as a plain View, slot 2 as the shapeable image and slot 1 as the text,
    // matching the base constructor's order.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ShapeableImageView) bindings[2]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Fully qualified because the imported R is the app's resource class, which is used for
    // R.id.title above.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag; hasPendingBindings reports true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // whether any binding still waits to run
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // accepts any variable id
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and stores nothing, because the layout declares no variables.
    return true;
  }

  // no observed fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // runs the pending bindings
  @Override
  public void executeBindings() {
    // Resets the flag without writing to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
