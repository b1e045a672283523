/*
 * Binds a store item card to a StoreItem set through setVariable with id 50. The prices, name,
 * description, image, favorite checkbox and the visibility of two views all come from that item.
 * Setting the item marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings reads the item
 * once, applies it when either bit is set, and applies the fixed strike-through only on a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.CheckBindingAdapters;
import adapters.TextBindingAdapter;
import com.app.dravano.v2.models.store.StoreItem;
import com.app.dravano.v2.widget.QuantityPicker;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.callback.OrderBindingsKt;
import app.binding.view.BindingAdaptersKt;

public class StoreItemBinding2 extends StoreItemBinding {

    // views
    public final TextView priceText2;

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 9 to 14 for views that executeBindings does not set; slots 1 to 8 come
        // from tagged views and slot 0 is the root card.
        sViewsWithIds.put(2131362105, 9);
        sViewsWithIds.put(2131362643, 10);
        sViewsWithIds.put(2131362797, 11);
        sViewsWithIds.put(com.app.dravano.R.id.barrier, 12);
        sViewsWithIds.put(2131363638, 13);
        sViewsWithIds.put(2131363140, 14);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setVariable call made while binding
            // schedules a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float oldPrice = 0f;
        java.lang.String image = null;
        float price = 0f;
        java.lang.String name = null;
        // These defaults stand when the item is null: prices 0, strings null and every boolean
        // false.
        boolean isInStock = false;
        boolean invert = false;
        boolean isXoomDeal = false;
        boolean isFavorite = false;
        java.lang.String description = null;
        com.app.dravano.v2.models.store.StoreItem item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                oldPrice = item.itemPrice();
                image = item.image();
                isInStock = item.isInStock();
                name = item.itemName();
                price = item.itemDiscountedPrice();
                isXoomDeal = item.isXoomDeal();
                description = item.itemAttributeDescription();
                isFavorite = item.isFavorite();
            }

            // Example: a null item leaves isInStock false, so invert is true and true is passed
            // for priceText2.
            invert = !isInStock;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CheckBindingAdapters.setChecked(this.checkBox, isFavorite);
            BindingAdaptersKt.setImageUrlSimple(this.closeIcon, image);
            // Visibility of priceText2 follows invert, and that of favoriteIcon follows
            // isXoomDeal.
            BindingAdaptersKt.setViewVisibilityGone(this.priceText2, invert);
            TextBindingAdapter.setText(this.nameText, name);
            // The discounted price goes to priceText and the full item price to
            // tvProductSlashPrice.
            OrderBindingsKt.setPriceText(this.priceText, price);
            OrderBindingsKt.setPriceText(this.tvProductSlashPrice, oldPrice);
            TextBindingAdapter.setText(this.discountText, description);
            BindingAdaptersKt.setViewVisibilityGone(this.favoriteIcon, isXoomDeal);
        }
        // The strike-through does not depend on the item, so it runs only on a full invalidate;
        // setting a new item gives flags 0x1, which skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setStrikeThrough(this.tvProductSlashPrice, true);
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
                // Replaces the all-ones value set in the constructor, so the first pass runs both
                // the 0x3 and the 0x2 branches.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Stores the item directly, then marks 0x1, notifies id 50 and schedules a rebind; any
        // other id returns false.
        if (50 == variableId) {
            this.mItem = (com.app.dravano.v2.models.store.StoreItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(50);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public StoreItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0, tagged views at 1 to 8 and id-mapped views at 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private StoreItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in its own argument order, so each cast must match the
        // slot and type it expects; slot 3 is not passed to the parent.
        super(bindingComponent, root, 0
            , (Barrier) bindings[12]
            , (MaterialCheckBox) bindings[1]
            , (ImageView) bindings[9]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (QuantityPicker) bindings[14]
            , (LinearLayout) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[8]
            );
        this.dirtyFlags = 0xffffffffffffffffL;

        // Clears the tags that mapBindings used to find the bound views.
        this.checkBox.setTag(null);
        this.closeIcon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Slot 3 is kept in this class's own field because the parent constructor does not take
        // it.
        this.priceText2 =(TextView) bindings[3];
        this.priceText2.setTag(null);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.tvProductSlashPrice.setTag(null);
        this.favoriteIcon.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
