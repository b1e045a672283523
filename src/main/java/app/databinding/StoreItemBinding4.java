/*
 * Binds a StoreItem and a selected flag to a store row. The item supplies an image, two texts and
 * two prices, and the flag switches which icon, group and price view are visible. setSelected and
 * setStoreItem set bits 1 and 2, invalidateAll sets bit 4, and executeBindings snapshots and
 * clears the flags, recomputes the values behind each hit mask and updates only those views.
 * Nothing inside the item is observed, so its changes show only after setStoreItem is called
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import app.callback.OrderBindingsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.CustomPointsView;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.models.store.StoreItem;

public class StoreItemBinding4 extends StoreItemBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Nine untagged views are found by id into slots 8 to 16. Slots 0 to 7 are tagged, with 0
        // being the LinearLayout root.
        sparseIntArray.put(2131364739, 8);
        sparseIntArray.put(2131363336, 9);
        sparseIntArray.put(2131364172, 10);
        sparseIntArray.put(2131361980, 11);
        sparseIntArray.put(2131363153, 12);
        sparseIntArray.put(2131364643, 13);
        sparseIntArray.put(2131362366, 14);
        sparseIntArray.put(2131363674, 15);
        sparseIntArray.put(2131363951, 16);
    }

    public StoreItemBinding4(DataBindingComponent bindingComponent, View root) {
        // 17 slots in total.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private StoreItemBinding4(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Views go to the superclass in its parameter order. The tagged ones, slots 1 to 7, are
        // the ones whose tags are cleared below.
        super(bindingComponent, root, 0, (View) objArr[11], (CustomPointsView) objArr[14], (ImageView) objArr[1], (ImageView) objArr[2], (AppCompatImageView) objArr[12], (View) objArr[9], (Group) objArr[7], (MaterialQuantityPicker) objArr[15], (LottieAnimationView) objArr[16], (LottieAnimationView) objArr[10], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (TextView) objArr[13], (View) objArr[8]);
        this.mDirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.group.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.StoreItemBinding3
    public void setSelected(Boolean selected) {
        // The value is stored before the bit is set under the lock, so a pass that sees bit 1
        // reads the new flag.
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 28 is the same id that setVariable routes to setSelected; 50 below is the id
        // for setStoreItem.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override // app.databinding.StoreItemBinding3
    public void setStoreItem(StoreItem storeItem) {
        this.mStoreItem = storeItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        float itemPrice;
        String itemImage;
        String itemName;
        String itemAttributeDescription;
        boolean selected;
        long visibleScheduleDecor;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters called during the pass schedule a
            // fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean selected2 = this.mSelected;
        StoreItem storeItem = this.mStoreItem;
        float priceDiscounted = 0.0f;
        String str = null;
        boolean isDiscounted = false;
        boolean isDiscounted2 = false;
        boolean isUnSelected = false;
        // Mask 7 covers selected, item and full invalidate. safeUnbox makes a null mSelected count
        // as false.
        if ((dirtyFlags & 7) != 0) {
            selected = ViewDataBinding.safeUnbox(selected2);
            boolean hide = !selected;
            if ((dirtyFlags & 7) != 0) {
                if (selected) {
                    visibleScheduleDecor = 16;
                } else {
                    visibleScheduleDecor = 8;
                }
                // Adds bit 16 when selected and bit 8 when not, so the discount check below runs
                // only for a selected row. Example: selected with a discounted item gives bit 16,
                // isDiscounted true and a visible priceText; unselected gives bit 8, isDiscounted
                // stays false and priceText is hidden.
                dirtyFlags |= visibleScheduleDecor;
            }
            if ((dirtyFlags & 5) != 0) {
                isUnSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(hide));
            }
        } else {
            selected = false;
        }
        if ((dirtyFlags & 6) != 0) {
            if (storeItem != null) {
                itemImage = storeItem.image();
                itemName = storeItem.itemName();
                itemAttributeDescription = storeItem.itemAttributeDescription();
                priceDiscounted = storeItem.itemDiscountedPrice();
                itemPrice = storeItem.itemPrice();
            } else {
                itemImage = null;
                itemName = null;
                itemAttributeDescription = null;
                itemPrice = 0.0f;
            }
            str = itemImage;
        } else {
            itemAttributeDescription = null;
            itemName = null;
            itemPrice = 0.0f;
        }
        if ((dirtyFlags & 16) != 0) {
            // A null item counts as not discounted.
            isDiscounted = storeItem != null ? storeItem.hasDiscount() : false;
        }
        if ((dirtyFlags & 7) != 0) {
            if (selected) {
                // isDiscounted2 ends true only when the row is selected and its item has a
                // discount.
                isDiscounted2 = isDiscounted;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // leftIcon and group receive selected while rightIcon receives its negation, so
            // rightIcon takes the opposite setting to the other two.
            BindingAdaptersKt.setViewVisibilityGone(this.leftIcon, selected);
            BindingAdaptersKt.setViewVisibilityGone(this.group, selected);
            BindingAdaptersKt.setViewVisibilityGone(this.rightIcon, isUnSelected);
        }
        if ((dirtyFlags & 6) != 0) {
            // The image goes to rightIcon, the attribute description to titleText, the discounted
            // price to subtitleText, the full price to priceText and the item name to
            // oldPriceText.
            BindingAdaptersKt.loadImageGlide(this.rightIcon, str);
            TextBindingAdapter.setText(this.titleText, itemAttributeDescription);
            OrderBindingsKt.setPriceText(this.subtitleText, priceDiscounted);
            OrderBindingsKt.setPriceText(this.priceText, itemPrice);
            TextBindingAdapter.setText(this.oldPriceText, itemName);
        }
        if ((7 & dirtyFlags) != 0) {
            BindingAdaptersKt.setViewVisible(this.priceText, isDiscounted2);
        }
        if ((dirtyFlags & 4) != 0) {
            // Strike-through is applied to priceText only on a full invalidate, not when the item
            // or flag changes.
            BindingAdaptersKt.setStrikeThrough(this.priceText, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in masks 7, 5, 6 and 4, so a full invalidate recomputes every value; bits
            // 8 and 16 are derived during the pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 28 and 50 are bound; a value of the wrong type throws ClassCastException.
        if (28 == variableId) {
            setSelected((Boolean) variable);
        } else if (50 != variableId) {
            return false;
        } else {
            setStoreItem((StoreItem) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so nothing outside the two setters marks the binding dirty.
        return false;
    }
}
