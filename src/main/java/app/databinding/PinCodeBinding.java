/*
 * Concrete binding for a layout whose root ConstraintLayout holds a PinView, a progress bar and
 * five text views. The constructor maps the views by id into eight slots, hands them to the
 * superclass, tags the root and marks the binding dirty. It observes no fields and stores no
 * variables, so each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.chaos.view.PinView;

public class PinCodeBinding extends PinViewBinding {
  
  /**
   * Pairs each view id with its slot, 1 to 7; slot 0 is the root.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  static {
    VIEW_IDS.put(2131364541, 1);
    VIEW_IDS.put(2131364555, 2);
    VIEW_IDS.put(2131364594, 3);
    VIEW_IDS.put(2131363512, 4);
    VIEW_IDS.put(2131364515, 5);
    VIEW_IDS.put(2131364659, 6);
    VIEW_IDS.put(2131363656, 7);
  }

  public PinCodeBinding(DataBindingComponent component, View root) {
    // mapBindings walks the view tree and returns an eight-element array filled through VIEW_IDS.
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_IDS));
  }

  // bindings holds the views of the layout, indexed by their binding slot
  private PinCodeBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Slots are passed out of order, for example 4 for the PinView and 7 for the progress bar, to
    // match the superclass parameter order.
    super(component, root, 0
        , (PinView) bindings[4]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x1 marks a full rebind; with no observed fields it is the only bit used.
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
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
      }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
