/*
 * Concrete binding for a card item with a checkbox, a section text, a content container and a
 * label. After mapBindings fills six slots, the private constructor reorders them into the
 * superclass's parameter order as slots 4, 3, 2, 0, 5 and 1, so the linear root itself becomes a
 * superclass argument. Dirty state follows a simple cycle: invalidateAll sets it and
 * executeBindings, which binds nothing, clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class CheckableCardBinding extends AbstractItemBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerSection, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
    sViewsWithIds.put(com.app.dravano.R.id.content, 3);
    sViewsWithIds.put(R.id.activity_join_checkbox, 4);
    sViewsWithIds.put(R.id.text_card_label, 5);
  }

  public long mDirtyFlags = -1L;

  public CheckableCardBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: index 0 for the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // The views are mapped once; index 0 is the layout root.
  private CheckableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CheckBox) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (CardView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    // Clears the view tag that mapBindings read, reaching the view through the superclass's
    // contentLayout field rather than the bindings array.
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so the first rebind is scheduled only after every view is mapped and the root is
    // tagged.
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
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int index, Object value) {
    // Accepts any index and value without storing them, so the call reports true for every
    // variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
