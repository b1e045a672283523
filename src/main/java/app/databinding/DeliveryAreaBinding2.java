/*
 * Concrete binding that shows a DeliveryArea's name in one text view. setVariable or
 * setDeliveryArea stores the area, raises dirty bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings takes and clears the flags under the lock, and if either bit
 * was set it passes the name, or null when no area is set, to TextBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.app.dravano.v2.models.address.DeliveryArea;

import adapters.TextBindingAdapter;

public class DeliveryAreaBinding2 extends DeliveryAreaBinding {
  /**
   * Bit 0x1 marks a changed area and bit 0x2 a full rebind. The initial -1 is replaced by
   * invalidateAll during construction.
   */
  public long mDirtyFlags = -1L;

  public DeliveryAreaBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots: slot 0 holds the root ConstraintLayout and slot 1 the text
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private DeliveryAreaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tags are cleared first, then the root stores this binding under the library's
    // dataBinding tag so the binding can be looked up from the view.
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks every binding dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 on its own still passes the
        // 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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

  // sets a layout variable by its id
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 3 is the only id handled. Any other id leaves the binding untouched and returns false.
    if (3 == variableId) {
      setDeliveryArea((DeliveryArea) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDeliveryArea(DeliveryArea DeliveryArea) {
    this.deliveryArea = DeliveryArea;
    synchronized(this) {
      // ORed in, so a pending 0x2 survives.
      mDirtyFlags |= 0x1L;
    }
    // Reports property id 3 to observers, the same id setVariable accepts.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  // no observed fields
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // runs the pending bindings
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together under the lock means a setter that runs during the
      // pass raises a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String deliveryAreaName = null;
    DeliveryArea deliveryArea = this.deliveryArea;

    // Example: dirtyFlags is 0x2 after invalidateAll and no area is set, so 0x2 & 0x3 is nonzero,
    // deliveryAreaName stays null, and setText receives null.
    if (((dirtyFlags & 0x3L) != 0)) {
        if (deliveryArea != null) {
          // read deliveryArea.name
          deliveryAreaName = deliveryArea.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.titleText, deliveryAreaName);
    }
  }
}
