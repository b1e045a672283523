/*
 * Binds a festival category to an item card: setCategory stores the object, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then reads the image, name, description and three prices,
 * loads the image, fills the texts, and makes the first price's visibility depend on a discounted
 * price below it. invalidateAll sets bit 0x2, which also reapplies the constant strike-through on
 * the first price. All access to the flags is synchronized on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.view.BindingAdaptersKt;
import com.app.dravano.R;
import com.app.dravano.festival.model.response.FestivalCategory;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import app.callback.OrderBindingsKt;

public class FestivalCategoryItemBinding2 extends FestivalCategoryBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the quantity picker and content layout are found by id; the other views, in slots 0 to
    // 5, are found by their binding tags.
    sViewsWithIds.put(R.id.quantityPicker2, 6);
    sViewsWithIds.put(R.id.content, 7);
  }

  public long mDirtyFlags = -1L;

  public FestivalCategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FestivalCategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the parent's parameter order, not by index: 7, 1, 6, 0, then the text
      // views 4, 5, 3 and 2.
      super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[7]
      , (ImageView) bindings[1]
      , (MaterialQuantityPicker) bindings[6]
      , (FrameLayout) bindings[0]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.imageView.setTag(null);
    this.frameLayout.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);
    this.fourthTextView.setTag(null);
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
      if (44 == variableId) {
          setCategory((FestivalCategory) variable);
      } else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setCategory(FestivalCategory Category) {
      this.category = Category;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(44);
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
        FestivalCategory category = this.category;
        Long categoryDiscountedPrice = null;
        String categoryImage = null;
        String categoryDescription = null;
        String categoryName = null;
        long categoryPrice = 0;
        long categoryCategoryPrice = 0;
        boolean categoryDiscountedPriceNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.description
                    categoryDescription = category.getDescription();
                    // read category.name
                    categoryName = category.getName();
                    // read category.discountedPrice
                    categoryDiscountedPrice = category.getDiscountedPrice();
                    // read category.price
                    categoryPrice = category.getPrice();
                    // read category.categoryPrice
                    categoryCategoryPrice = category.getCategoryPrice();
                }
            // read (category.discountedPrice) != (null)
            categoryDiscountedPriceNotNull = categoryDiscountedPrice != null;
            // Records which side of the discount check applies as extra bits: 0x8 when a
            // discounted price exists, 0x4 when it is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryDiscountedPriceNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // a missing discounted price counts as 0
        boolean categoryDiscountedPriceIsLessThanPrice = (dirtyFlags & 0x8L) != 0
                && (categoryDiscountedPrice == null ? 0L : categoryDiscountedPrice.longValue()) < categoryPrice;
        // Example: a discounted price of 80 and a price of 100 set 0x8, and 80 < 100, so showPrice
        // is true and the first price view is shown; with no discounted price, or with 120, the
        // flag is false.
        boolean showPrice = (dirtyFlags & 0x3L) != 0
                && categoryDiscountedPriceNotNull && categoryDiscountedPriceIsLessThanPrice;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImageGlide(this.imageView, categoryImage);
            BindingAdaptersKt.setViewVisible(this.firstTextView, showPrice);
            // The first view always gets price, while the third gets categoryPrice; both go
            // through setPriceText as longs, so a null category leaves 0 in each.
            OrderBindingsKt.setPriceText(this.firstTextView, categoryPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, categoryDescription);
            OrderBindingsKt.setPriceText(this.thirdTextView, categoryCategoryPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, categoryName);
        }
        // The strike-through is constant, so it is applied only on a full invalidation (bit 0x2),
        // not on each category change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setStrikeThrough(this.firstTextView, true);
        }
  }
}
