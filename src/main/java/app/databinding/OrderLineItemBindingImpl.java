/*
 * Binds an order line row. The OrderLine variable supplies text for two views, and a third text
 * view gets a strike-through. setVariable stores the OrderLine and marks bit 0. invalidateAll
 * marks bit 1. executeBindings takes a snapshot of the flags, writes the two strings when either
 * bit is set, and applies the strike-through only when bit 1 is set. The flags are shared state
 * guarded by synchronizing on this, and the OrderLine is read after the lock is released.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.dravano.data.entities.OrderLine;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;

public class OrderLineItemBindingImpl extends OrderLineBinding {
  /**
   * Only slots 4 to 7 are keyed by id; slots 1 to 3 have no entry and are located by mapBindings
   * through the views' own binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  // Bit 0: orderLine changed; bit 1: initial full binding.
  public long mDirtyFlags;

  public OrderLineItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root, three tagged views and four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private OrderLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View)bindings[7], (TextView)bindings[2], (TextView)bindings[6], (AppCompatImageView)bindings[4], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[5]);
    this.mDirtyFlags = -1L;
    // Clears the binding tags used to find these views during mapping.
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    this.itemPrice.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 2 and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    String productSize = null;
    String title = null;
    // Taking a snapshot and clearing under the lock means a setVariable arriving mid-pass sets a
    // fresh bit and requests another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    OrderLine orderLine = this.orderLine;
    // When orderLine is null, both strings stay null and the text views are set to null.
    if ((dirtyFlags & 0x3L) != 0L && 
      orderLine != null) {
      productSize = orderLine.getSize();
      title = orderLine.getTitle();
    } 
    // Trace: after invalidateAll the flags are 2, and 2 & 3 = 2, so the texts are written; after
    // only setVariable the flags are 1, and 1 & 3 = 1, so they are written too.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextBindingAdapter.setText(this.nameView, productSize);
      TextBindingAdapter.setText(this.priceView, title);
    } 
    // Flags of 1 give 1 & 2 = 0, so an orderLine change alone skips this; the strike-through runs
    // on the first pass and after each invalidateAll.
    if ((dirtyFlags & 0x2L) != 0L)
      BindingAdaptersKt.setStrikeThrough(this.itemPrice, true); 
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
      // Assigning 2 drops a pending bit 0, which loses nothing because 2 also passes the 0x3 mask
      // and rewrites the texts.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 43 is accepted, and it sets orderLine.
    if (43 == variableId) {
      this.orderLine = (OrderLine)variable;
      synchronized (this) {
        // OR keeps a pending bit 1, so a full bind queued by invalidateAll still applies the
        // strike-through.
        this.mDirtyFlags |= 0x1L;
      } 
      // Notifies property listeners for id 43 before scheduling executeBindings.
      notifyPropertyChanged(43);
      requestRebind();
    } else {
      // Any other id is reported as not handled.
      variableSet = false;
    } 
    return variableSet;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362930, 4);
    sViewsWithIds.put(2131362939, 5);
    sViewsWithIds.put(2131362929, 6);
    sViewsWithIds.put(2131362472, 7);
  }
}
