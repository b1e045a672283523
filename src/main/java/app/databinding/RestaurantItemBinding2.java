/*
 * Binds one restaurant item row. An Item variable supplies a title, a description and an image
 * URL, which are written into three views, while eight more views are only found by id for the
 * superclass. setVariable stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings reads the item once per pass when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;

import com.app.dravano.R;
import com.app.dravano.v2.models.restaurant.Image;
import com.app.dravano.v2.models.restaurant.Item;

public class RestaurantItemBinding2 extends RestaurantItemBinding {

    /**
     * Ids cover slots 4 to 11 only; mapBindings fills slots 0 to 3 without an entry here. For
     * example, R.id.description_tv maps to slot 11, which is passed first as a View.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.gradient_bottom, 4);
        sViewIds.put(R.id.title, 5);
        sViewIds.put(R.id.card_rating, 6);
        sViewIds.put(R.id.ratingLayout, 7);
        sViewIds.put(R.id.orders_tv, 8);
        sViewIds.put(R.id.star_background, 9);
        sViewIds.put(R.id.star_icon, 10);
        sViewIds.put(R.id.description_tv, 11);
    }

    public RestaurantItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private RestaurantItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[11], (TextView) bindings[8]
            , (CardView) bindings[6], (TextView) bindings[10]
            , (TextView) bindings[9], (ImageView) bindings[1]
            , (TextView) bindings[2], (TextView) bindings[3]
            , (LinearLayout) bindings[7], (TextView) bindings[5]
            , (View) bindings[4]);
        // Clears the tags of the three views that executeBindings writes.
        this.thumbnail.setTag(null);
        this.itemName.setTag(null);
        this.countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter in this pass uses the same object.
        Item item = mItem;
        String text = null;
        String thumbnailItemImageOriginal = null;
        Image itemImage = null;
        String itemDescription = null;

        // Mask 0x3 matches bit 0x1 (item set) or 0x2 (full invalidate). With a null item, all
        // three values stay null; with an item but no image, only the URL stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    text = item.getTitle();
                    // read item.getImage()
                    itemImage = item.getImage();
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                }


                if (itemImage != null) {
                    // read item.getImage().getOriginal()
                    thumbnailItemImageOriginal = itemImage.getOriginal();
                }
        }
        // Example: setVariable(33, item) sets bit 0x1, 0x1 & 0x3 is nonzero, and the image URL and
        // both texts are rewritten together. Null values go to the adapters unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setImageUrlOrClear(this.thumbnail, thumbnailItemImageOriginal);
            // itemName shows the item's title and countText its description.
            TextBindingAdapter.setText(this.itemName, text);
            TextBindingAdapter.setText(this.countText, itemDescription);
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
                // Assigns 0x2 outright, dropping a pending 0x1. The 0x3 mask still covers it, so
                // the next pass reads the current item.
                mDirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 33 is accepted: it stores the item, sets 0x1, notifies property 33 and requests
        // a rebind. Other ids return false, and a non-null value that is not an Item fails the
        // cast.
        boolean variableSet = true;
        if (33 == variableId) {
            this.mItem = (Item) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change is ever handled.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
