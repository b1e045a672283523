/*
 * Holds the views of a filter card with chip groups: the constructor finds fifteen views by id,
 * hands them to the parent in its parameter order and clears the root's tag. No variables are
 * bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChipFilterBinding4 extends ChipFilterBinding3 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array that mapBindings fills; slot 0 is left for the root card, so
    // the id entries start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_filter, 1);
    sViewsWithIds.put(R.id.sv_ratings_filters, 2);
    sViewsWithIds.put(R.id.cg_ratings, 3);
    // Slots 4 and 5 are the Custom and Daily chips (chipFilter, chipAll), under the ids that
    // DairyDetailFragment's days listener compares the checked chip with.
    sViewsWithIds.put(R.id.secondary_chip_alternate, 4);
    sViewsWithIds.put(R.id.secondary_chip_daily, 5);
    sViewsWithIds.put(R.id.sv_primary_filters, 6);
    sViewsWithIds.put(R.id.cg_tags, 7);
    sViewsWithIds.put(R.id.chip_offer, 8);
    sViewsWithIds.put(R.id.chip_flat_30_off, 9);
    sViewsWithIds.put(R.id.chip_flat_50_off, 10);
    sViewsWithIds.put(R.id.chip_126, 11);
    sViewsWithIds.put(R.id.chip_128, 12);
    sViewsWithIds.put(R.id.chip_cake_vac, 13);
    sViewsWithIds.put(R.id.chip_under_Rs_250, 14);
  }

  public long mDirtyFlags = -1L;

  public ChipFilterBinding4(DataBindingComponent bindingComponent, View root) {
      // The 15 must equal the highest slot plus one (14 + 1), or mapBindings would run past the
      // end of the array for the last chip.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private ChipFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order: the daily chip
      // (slot 5) comes before the alternate chip (slot 4).
      super(bindingComponent, root, 0
      , (Chip) bindings[5]
      , (Chip) bindings[4]
      , (Chip) bindings[12]
      , (Chip) bindings[8]
      , (Chip) bindings[13]
      , (Chip) bindings[14]
      , (Chip) bindings[11]
      , (Chip) bindings[9]
      , (Chip) bindings[10]
      , (ChipGroup) bindings[7]
      , (ChipGroup) bindings[3]
      , (HorizontalScrollView) bindings[6]
      , (HorizontalScrollView) bindings[2]
      , (TextView) bindings[1]
      );
    ((CardView) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every variable id as set even though nothing is stored, since this binding has no
    // variable fields.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag: with no variables, there is nothing to push into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
