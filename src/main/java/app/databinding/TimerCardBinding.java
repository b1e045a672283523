/*
 * Concrete binding for a card with an icon, two labels and a TimerTextView, mapped from five slots
 * and passed to TimerBottomBinding. It has no variables; its dirty flag exists only for the
 * library's rebind cycle, and the timer view's content is not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TimerCardBinding extends TimerBottomBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364603, 1);
    sViewsWithIds.put(2131363165, 2);
    sViewsWithIds.put(2131364704, 3);
    sViewsWithIds.put(2131364702, 4);
  }

  /**
   * The value -1L keeps hasPendingBindings true from field initialisation until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public TimerCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private TimerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order: the icon from slot 2, labels from slots 1 and 4, and the TimerTextView
    // from slot 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.app.dravano.ui.widgets.TimerTextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable is registered to report changes.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
