/*
 * Concrete binding for a store product row that copies one StoreItem variable into its views.
 * setVariable stores the item under variable id 50, raises bit 0 of dirtyFlags and schedules a
 * rebind; invalidateAll raises bit 1 instead. executeBindings snapshots and clears the flags under
 * the lock, reads the item's values once, derives colours and flags from its stock state, and
 * pushes them through the binding adapters whenever bit 0 or bit 1 was set. The strike-through on
 * the regular price is applied only on a full rebind, since it does not depend on the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.CheckBindingAdapters;
import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import app.callback.OrderBindingsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.CustomPointsView;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.models.store.StoreItem;
import com.google.android.material.checkbox.MaterialCheckBox;

public class StoreItemBinding6 extends StoreItemBinding5 {

    /**
     * Keys are view ids matched by mapBindings; no key maps to slots 1 to 8, so those slots are
     * filled by mapBindings some other way.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131363081, 9);
        VIEW_ID_MAP.put(2131364766, 10);
        VIEW_ID_MAP.put(2131362366, 11);
        VIEW_ID_MAP.put(2131363159, 12);
        VIEW_ID_MAP.put(2131364633, 13);
        VIEW_ID_MAP.put(2131362105, 14);
        VIEW_ID_MAP.put(2131364671, 15);
        VIEW_ID_MAP.put(2131363140, 16);
    }

    // bit 0: storeItem changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public StoreItemBinding6(final DataBindingComponent dataBindingComponent, final View componentView) {
        // 17 slots cover the root at 0 and indexes up to 16, the highest value in VIEW_ID_MAP.
        this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 17, null, VIEW_ID_MAP));
    }

    private StoreItemBinding6(final DataBindingComponent dataBindingComponent, final View componentView, final Object[] dataBindingComponentUntyped) {
        // Slots map to arguments in the order 2, 14, 11, 9, 1, 16, 12, 7, 13, 6, 3, 4, 5, 15, 10,
        // 8; each cast throws ClassCastException if the layout puts a different view type in that
        // slot.
        super(dataBindingComponent, componentView, 0, (MaterialCheckBox) dataBindingComponentUntyped[2]
                , (ImageView) dataBindingComponentUntyped[14], (CustomPointsView) dataBindingComponentUntyped[11]
                , (LottieAnimationView) dataBindingComponentUntyped[9], (ImageView) dataBindingComponentUntyped[1]
                , (MaterialQuantityPicker) dataBindingComponentUntyped[16], (ImageView) dataBindingComponentUntyped[12]
                , (TextView) dataBindingComponentUntyped[7], (TextView) dataBindingComponentUntyped[13]
                , (AppCompatTextView) dataBindingComponentUntyped[6], (AppCompatTextView) dataBindingComponentUntyped[3]
                , (AppCompatTextView) dataBindingComponentUntyped[4], (AppCompatTextView) dataBindingComponentUntyped[5]
                , (AppCompatTextView) dataBindingComponentUntyped[15], (View) dataBindingComponentUntyped[10]
                , (ImageView) dataBindingComponentUntyped[8]);
        // Clears the tags of the views this binding writes to, along with the root's tag below,
        // before the binding itself is stored on the root under its own key.
        checkBox.setTag(null);
        imageTwo.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) dataBindingComponentUntyped[0]).setTag(null);
        priceOne.setTag(null);
        priceTwo.setTag(null);
        tvProductSlashPrice.setTag(null);
        tvSavePill.setTag(null);
        ivDravano.setTag(null);
        componentView.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 2, so the first executeBindings runs every adapter,
        // including the strike-through.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variablesValue) {
        boolean variable;
        // Only variable id 50 is recognised; any other id returns false so the caller knows it was
        // not handled.
        if (50 == variableId) {
            storeItem = (StoreItem) variablesValue;
            synchronized(this) {
                // The |= keeps bit 1 if a full rebind is already pending, so setting the item
                // never downgrades it.
                dirtyFlags |= 1L;
            }
            // Observers of this binding hear about the variable change before the rebind is
            // scheduled.
            notifyPropertyChanged(50);
            requestRebind();
            variable = true;
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public void executeBindings() {
        long storeItemDirtyMask;
        synchronized(this) {
            // Copying and clearing under one lock means a setVariable that arrives during the rest
            // of this pass sets a fresh bit and schedules another pass instead of being lost.
            storeItemDirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The item is read once into a local, so every view in this pass uses the same object even
        // if setVariable replaces it meanwhile.
        final StoreItem storeItem = this.storeItem;
        float storeItemItemDiscountedPrice = 0.0F;
        String storeItemImage = null;
        boolean storeItemInStock = false;
        boolean storeItemFavorite = false;
        // 0x3 covers bit 0 (item set) and bit 1 (full rebind), and either one means the item must
        // be re-read; after invalidateAll the snapshot is 2, and 2 & 3 = 2, so this branch runs.
        long storeItemChanged = storeItemDirtyMask & 0x3L;
        String storeItemItemName;
        int storeItemDescriptionVisibility;
        String storeItemItemAttributeDescription;
        boolean storeItemXoomDeal;
        int labelOneColor;
        float storeItemItemPrice;
        int priceTwoColor;
        boolean storeItemOutOfStock;
        if (storeItemChanged != 0L) {
            if (storeItem != null) {
                storeItemImage = storeItem.image();
                storeItemItemName = storeItem.itemName();
                storeItemInStock = storeItem.isInStock();
                storeItemDescriptionVisibility = storeItem.getDescriptionVisibility();
                storeItemXoomDeal = storeItem.isXoomDeal();
                storeItemItemAttributeDescription = storeItem.itemAttributeDescription();
                storeItemItemDiscountedPrice = storeItem.itemDiscountedPrice();
                storeItemItemPrice = storeItem.itemPrice();
                storeItemFavorite = storeItem.isFavorite();
            } else {
                storeItemItemName = null;
                storeItemItemAttributeDescription = null;
                storeItemXoomDeal = false;
                storeItemDescriptionVisibility = View.VISIBLE;
                storeItemItemPrice = 0.0F;
            }
            if (storeItemChanged != 0L) {
                if (storeItemInStock) {
                    storeItemDirtyMask |= 0x8L;
                    storeItemDirtyMask |= 0x20L;
                } else {
                    storeItemDirtyMask |= 0x4L;
                    storeItemDirtyMask |= 0x10L;
                }
            }
            // Colours depend on stock: in stock, priceTwo uses 2131100426 and tvSavePill
            // 2131099692, while out of stock both use 2131100423; getColorFromResource resolves
            // each against its view's context.
            priceTwoColor = storeItemInStock ? ViewDataBinding.getColorFromResource(priceTwo, 2131100426) : ViewDataBinding.getColorFromResource(priceTwo, 2131100423);
            labelOneColor = ViewDataBinding.getColorFromResource(tvSavePill, storeItemInStock ? 2131099692 : 2131100423);
            storeItemOutOfStock = !storeItemInStock;
        } else {
            // Reached only when neither bit is set; these defaults exist to satisfy Java's
            // definite-assignment rule, and the adapter block below is skipped, so none of them
            // reach a view.
            storeItemItemName = null;
            storeItemItemAttributeDescription = null;
            storeItemItemPrice = 0.0F;
            storeItemOutOfStock = false;
            priceTwoColor = 0;
            storeItemDescriptionVisibility = 0;
            storeItemXoomDeal = false;
            labelOneColor = 0;
        }
        // The same 0x3 test as above, so the values computed there are exactly the ones applied
        // here.
        if ((storeItemDirtyMask & 0x3L) != 0L) {
            // Favourite state drives the check box, and the image string goes to the Glide loader;
            // with a null item, null is passed on.
            CheckBindingAdapters.setCheckBoxChecked(checkBox, storeItemFavorite);
            BindingAdaptersKt.loadImageViaGlide(imageTwo, storeItemImage);
            // titleText receives the out-of-stock flag, the inverse of isInStock.
            BindingAdaptersKt.setViewVisibilityGone(titleText, storeItemOutOfStock);
            TextBindingAdapter.setText(priceOne, storeItemItemAttributeDescription);
            // priceOne shows the attribute description and takes the item's description visibility
            // as a View visibility value.
            priceOne.setVisibility(storeItemDescriptionVisibility);
            priceTwo.setTextColor(priceTwoColor);
            // priceTwo shows the discounted price and tvProductSlashPrice the regular price; with
            // a null item both receive 0.
            OrderBindingsKt.setPriceText(priceTwo, storeItemItemDiscountedPrice);
            OrderBindingsKt.setPriceText(tvProductSlashPrice, storeItemItemPrice);
            // tvSavePill carries the item name in the stock-dependent colour worked out above.
            TextBindingAdapter.setText(tvSavePill, storeItemItemName);
            tvSavePill.setTextColor(labelOneColor);
            BindingAdaptersKt.setViewVisibilityGone(ivDravano, storeItemXoomDeal);
        }
        // Bit 1 is set only by invalidateAll, so the strike-through comes only with full rebinds:
        // a setVariable on an idle binding gives a mask of 1, and 1 & 2 = 0, so this step is
        // skipped.
        if ((storeItemDirtyMask & 0x2L) != 0L) {
            BindingAdaptersKt.setStrikeThrough(tvProductSlashPrice, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is bit 1 alone and overwrites any pending bit 0; that loses nothing, since bit 1
            // also passes the 0x3 test and rebinds every item-dependent view.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
