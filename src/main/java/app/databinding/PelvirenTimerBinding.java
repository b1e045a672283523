/*
 * Locates the twelve child views of a timer layout, among them a TimerButton, a
 * LottieAnimationView and a ProgressBar, and hands them to the superclass; no variables are bound.
 * invalidateAll sets dirtyFlags to 0x1 and requests a rebind, executeBindings only resets the
 * flags, and hasPendingBindings reports whether that reset is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.pelviren.widget.TimerButton;

public class PelvirenTimerBinding extends TimerButtonBinding3 {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364755, 1);
    sViewsWithIds.put(2131363000, 2);
    sViewsWithIds.put(2131363429, 3);
    sViewsWithIds.put(2131364838, 4);
    sViewsWithIds.put(2131364840, 5);
    sViewsWithIds.put(2131364841, 6);
    sViewsWithIds.put(2131364839, 7);
    sViewsWithIds.put(2131364842, 8);
    sViewsWithIds.put(2131364836, 9);
    sViewsWithIds.put(2131364837, 10);
    sViewsWithIds.put(2131363715, 11);
    sViewsWithIds.put(2131364835, 12);
  }

  public PelvirenTimerBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: 0 is the ConstraintLayout root, and 1 to 12 are found by the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private PelvirenTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the slots out of order, for example slot 12 as the TimerButton, slot 7
    // as the LottieAnimationView and slot 6 as the ProgressBar, so the casts must stay aligned
    // with the id table.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[11],
        (ImageView) bindings[1], (TimerButton) bindings[12], (ImageView) bindings[9], (TextView) bindings[10],
        (ImageView) bindings[4], (LottieAnimationView) bindings[7], (TextView) bindings[5],
        (ProgressBar) bindings[6], (TextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tag lets the library return this binding when asked for the root view's binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
