/*
 * Binds a card layout with two lists, several images and four text views that has no variables.
 * The constructor finds the views by id through mapBindings and passes them to the base class. The
 * binding methods only manage a single invalidation bit, so the framework knows whether a first
 * pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class OrderSummaryBinding2 extends MaterialCardBinding {
  /**
   * Eleven ids map to slots 1 to 11; slot 0 is the root linear layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363158, 1);
    sViewsWithIds.put(2131364560, 2);
    sViewsWithIds.put(2131363827, 3);
    sViewsWithIds.put(2131362480, 4);
    sViewsWithIds.put(2131364711, 5);
    sViewsWithIds.put(2131364712, 6);
    sViewsWithIds.put(2131362388, 7);
    sViewsWithIds.put(2131363147, 8);
    sViewsWithIds.put(2131364549, 9);
    sViewsWithIds.put(2131363167, 10);
    sViewsWithIds.put(2131363865, 11);
  }

  public long mDirtyFlags = -1L;

  public OrderSummaryBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private OrderSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast positionally to the base constructor's parameter types, and zero local fields
    // means nothing is observed.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[7]
        , (View) bindings[4]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[10]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind, so a pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // The single bit keeps hasPendingBindings true from construction until the first
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }

}
