/*
 * Binds a settings screen whose ConstraintLayout root holds thirteen child views for
 * SettingsBinding: a Barrier, image views, two Groups, a SwitchCompat and several TextViews. The
 * static map gives each view a slot from 1 to 13, and the private constructor casts them in a
 * non-sequential order. There are no variables, so binding only toggles a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class SettingsFormBindingImpl extends SettingsBinding {
  /**
   * View id to slot; slot 6 is keyed by the barrier id constant and the others by literal ids.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root plus thirteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private SettingsFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in as 6, 11, 3, 1, 5, 9, 13, 8, 2, 7, 4, 12, 10. A new view needs both a map entry
    // and the right argument position, or a cast fails.
    super(bindingComponent, root, 0, (Barrier)bindings[6], (AppCompatImageView)bindings[11], (ImageView)bindings[3], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[5], (Group)bindings[9], (Group)bindings[13], (SwitchCompat)bindings[8], (TextView)bindings[2], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[12], (TextView)bindings[10]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Stores this binding on the root under the data-binding tag key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves the flag at 1 with a rebind scheduled.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to write; only the pending flag is cleared.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local observable fields are registered, so this always reports no change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363134, 1);
    sViewsWithIds.put(2131364556, 2);
    sViewsWithIds.put(2131363106, 3);
    sViewsWithIds.put(2131364621, 4);
    sViewsWithIds.put(2131363135, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(2131364614, 7);
    sViewsWithIds.put(2131364050, 8);
    sViewsWithIds.put(2131363558, 9);
    sViewsWithIds.put(2131364678, 10);
    sViewsWithIds.put(2131362790, 11);
    sViewsWithIds.put(2131364622, 12);
    sViewsWithIds.put(2131363589, 13);
  }
}
