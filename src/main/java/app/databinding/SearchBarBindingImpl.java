/*
 * Binds a search bar whose root is a CardView holding an EditText, an ImageView and two TextViews,
 * passed to SearchFieldBinding. The static map assigns slots 1 to 4, and the private constructor
 * casts them in the superclass's order. There are no variables, so a bind pass only clears the
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class SearchBarBindingImpl extends SearchFieldBinding {
  /**
   * View id to slot for four children; the CardView root takes slot 0.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order passed is 3, 1, 2, 4, so the EditText from slot 3 is the first superclass
    // argument.
    super(bindingComponent, root, 0, (EditText)bindings[3], (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[4]);
    this.mDirtyFlags = -1L;
    ((CardView)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions to apply; clearing makes hasPendingBindings false.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363106, 1);
    sViewsWithIds.put(2131364705, 2);
    sViewsWithIds.put(2131362536, 3);
    sViewsWithIds.put(2131364437, 4);
  }
}
