/*
 * Binds a basket delivery-info object to a card: setDeliveryInfo stores it, marks it dirty and
 * schedules a rebind, and executeBindings then passes visibility flags for the card and label and
 * copies the date and text into the two text views. State is a bit mask in mDirtyFlags, guarded by
 * synchronized(this): bit 0x1 means the object changed and 0x2 means a full invalidation.
 * executeBindings reads and clears the mask in one step before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.view.BindingAdaptersKt;
import com.app.dravano.R;
import com.app.dravano.v2.models.order.BasketDeliveryInfo;

public class BasketDeliveryInfoBinding extends DeliveryInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the icon is found by id, at slot 3; slots 0 to 2 are found by their binding tags, which
    // the constructor then clears.
    sViewsWithIds.put(R.id.icDelive, 3);
  }
  public final CardView cardView;

  public long mDirtyFlags = -1L;

  public BasketDeliveryInfoBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private BasketDeliveryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    // Slot 0, the root card, is kept here because the parent constructor takes only the icon and
    // the two text views.
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Other ids return false so the caller knows the value was not taken; a value of another
      // type fails the cast.
      if (13 == variableId) {
          setDeliveryInfo((BasketDeliveryInfo) variable);
      } else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setDeliveryInfo(BasketDeliveryInfo DeliveryInfo) {
      this.mDeliveryInfo = DeliveryInfo;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(13);
      requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String deliveryInfoDate = null;
        String deliveryInfoText = null;
        boolean deliveryInfoNotNull = false;
        boolean deliveryInfoDateNotNull = false;
        BasketDeliveryInfo deliveryInfo = this.mDeliveryInfo;

        // Example: invalidateAll gives 0x2, then setDeliveryInfo ORs in 0x1 to make 0x3, and
        // either bit runs the reads. A null object leaves date and text null, so both visibility
        // flags are false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (deliveryInfo != null) {
                    // read deliveryInfo.text
                    deliveryInfoText = deliveryInfo.getText();
                    // read deliveryInfo.date
                    deliveryInfoDate = deliveryInfo.getDate();
                }
            // read deliveryInfo != null
            deliveryInfoNotNull = deliveryInfo != null;
            // read deliveryInfo.date != null
            deliveryInfoDateNotNull = deliveryInfoDate != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.setViewVisible(this.cardView, deliveryInfoNotNull);
                BindingAdaptersKt.setViewVisible(this.labelText, deliveryInfoDateNotNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, deliveryInfoDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, deliveryInfoText);
        }
  }
}
