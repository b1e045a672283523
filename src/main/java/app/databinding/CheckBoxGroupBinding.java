/*
 * Drives five check boxes as a one-of-five rating picker for a RatingFilter item. Each box gets a
 * ClickHandler with its own id, and a click lands in onClick, which writes that number as the
 * item's rating. executeBindings reads the item's ObservableInt, registers it as local field 0 and
 * checks only the box whose number equals the current value. When that observable changes,
 * onChangeItemRating sets bit 0x1 and the library schedules another pass, which closes the loop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import callback.ClickHandler;
import partner.category.RatingFilter;
import adapters.CheckBindingAdapters;

public class CheckBoxGroupBinding extends ItemLayoutBinding implements ClickHandler.ClickCallback {
  /**
   * Ids of the three guidelines, which fill slots 6 to 8; slots 1 to 5 hold the check boxes, found
   * by their layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362725, 6);
    sViewsWithIds.put(2131362730, 7);
    sViewsWithIds.put(2131362729, 8);
  }

  public final CheckBox mboundView1;

  public final CheckBox mboundView2;

  public final CheckBox mboundView3;

  public final CheckBox mboundView4;

  public final CheckBox mboundView5;

  /**
   * Listeners 1 to 5 are created once in the constructor and match check boxes 1 to 5 and ratings
   * 1 to 5.
   */
  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback5;

  // 0x1: rating value changed, 0x2: item changed, 0x4: full rebind
  public long mDirtyFlags = -1L;

  public CheckBoxGroupBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CheckBoxGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.mboundView1 = (CheckBox) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CheckBox) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CheckBox) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CheckBox) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CheckBox) bindings[5];
    this.mboundView5.setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The second argument is the sourceId that onClick switches on, so it must equal the rating
    // the box stands for.
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    mCallback3 = new ClickHandler(this, 3);
    mCallback4 = new ClickHandler(this, 4);
    mCallback5 = new ClickHandler(this, 5);
    invalidateAll();
  }

  @Override
  public void setItem(RatingFilter Item) {
    // Sets only the item bit. notifyPropertyChanged uses the same id that setVariable accepts.
    this.mItem = Item;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(70);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    RatingFilter mDataItem = mItem;
    switch (sourceId) {
      case 1: {
        if ((mDataItem) != (null)) {
          mDataItem.setRating(1);
        }
        break;
      }
      case 2: {
        if ((mDataItem) != (null)) {
          mDataItem.setRating(2);
        }
        break;
      }
      case 3: {
        if ((mDataItem) != (null)) {
          mDataItem.setRating(3);
        }
        break;
      }
      case 4: {
        if ((mDataItem) != (null)) {
          mDataItem.setRating(4);
        }
        break;
      }
      case 5: {
        if ((mDataItem) != (null)) {
          mDataItem.setRating(5);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt ratingValue = null;
    boolean ratingValueInt3 = false;
    RatingFilter item = mItem;
    boolean ratingValueInt2 = false;
    boolean ratingValueInt1 = false;
    int ratingObj = 0;
    boolean ratingValueInt4 = false;
    boolean ratingValueInt5 = false;

    if ((dirtyFlags & 0x7L) != 0) {
        if (item != null) {
          // read item.rating
          ratingValue = item.getEventObject();
        }
        // Registering even when ratingValue is null removes any observer left on an earlier item's
        // rating.
        updateRegistration(0, ratingValue);

        // With no item or no observable, ratingObj stays 0 and all five flags come out false, so
        // every box is unchecked; with a value of 4, only ratingValueInt4 is true.
        if (ratingValue != null) {
          // read item.rating.c
          ratingObj = ratingValue.get();
        }

        // read item.rating.c == 3
        ratingValueInt3 = (ratingObj) == (3);
        // read item.rating.c == 2
        ratingValueInt2 = (ratingObj) == (2);
        // read item.rating.c == 1
        ratingValueInt1 = (ratingObj) == (1);
        // read item.rating.c == 4
        ratingValueInt4 = (ratingObj) == (4);
        // read item.rating.c == 5
        ratingValueInt5 = (ratingObj) == (5);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      CheckBindingAdapters.setChecked(this.mboundView1, ratingValueInt1);
      CheckBindingAdapters.setChecked(this.mboundView2, ratingValueInt2);
      CheckBindingAdapters.setChecked(this.mboundView3, ratingValueInt3);
      CheckBindingAdapters.setChecked(this.mboundView4, ratingValueInt4);
      CheckBindingAdapters.setChecked(this.mboundView5, ratingValueInt5);
    }
    // Listeners never change, so they are attached only on a full rebind (0x4), which the
    // constructor's invalidateAll guarantees.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
      this.mboundView4.setOnClickListener(mCallback4);
      this.mboundView5.setOnClickListener(mCallback5);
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
        // Sets only the full-rebind bit; the 0x7 test still rereads the rating, and 0x4 also
        // reattaches the listeners.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemRating((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemRating(androidx.databinding.ObservableInt Item, int fieldId) {
    // Field id 0 is the whole-object change that ObservableInt.set reports; returning true tells
    // the library to rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 70, the item, is accepted; any other id returns false to show it was not handled.
    if (70 == variableId) {
      setItem((RatingFilter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
