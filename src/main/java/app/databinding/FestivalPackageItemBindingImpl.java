/*
 * Concrete binding for a festival package row that shows an image, a name, an item count and an
 * optional attributes line. setVariable stores the package under variable id 44, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock, reads the package fields, works out the count text and the visibility of the
 * attributes line, and then pushes all five values to the views through binding adapters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.festival.model.FestivalPackage;

public class FestivalPackageItemBindingImpl extends FestivalPackageItemBinding {

    /**
     * The field initializer gives -1 after the super constructor returns. The constructor's
     * invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FestivalPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both maps are null, so the five slots are filled only from the binding tags in the
        // layout: slot 0 is the root, slot 1 the image and slots 2 to 4 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FestivalPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Once the tags are cleared, only root carries a tag, the dataBinding tag set below.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.attributesText.setTag(null);
        this.itemCountText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so a setVariable call during binding
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so a later setVariable call cannot change it halfway through this
        // pass.
        FestivalPackage item = (FestivalPackage) this.mItem;
        boolean singleItem = false;
        String image;
        Long itemCount;
        String attributeValues;
        String name;
        boolean attributesVisible;

        // The mask 0x3 covers both a new item (0x1) and a full invalidation (0x2). Either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                image = item.getImage();
                itemCount = item.getItemCount();
                name = item.getName();
                attributeValues = item.getAttributeValues();
            } else {
                attributeValues = null;
                image = null;
                itemCount = null;
                name = null;
            }
            // A null itemCount counts as 0. For example, null gives "0 items", not "1 item".
            long count = itemCount == null ? 0L : itemCount.longValue();
            // Only an empty string hides the attributes line. A null value counts as not empty, so
            // the view stays visible with null text.
            boolean attributesEmpty = attributeValues != null ? attributeValues.isEmpty() : false;
            // Exactly one item picks the singular form. Both 0 and 2 or more take the plural.
            if (count == 1L) {
                singleItem = true;
            }
            attributesVisible = !attributesEmpty;
            // Bits 0x4 and 0x8 exist only in this local copy, and they choose which count string
            // is built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(singleItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            attributeValues = null;
            image = null;
            itemCount = null;
            attributesVisible = false;
            name = null;
        }

        // Example: an itemCount of 3 sets 0x4, so itemsText becomes "3 items" and countText stays
        // null. An itemCount of 1 sets 0x8 and gives "1 item".
        String itemsText = (dirtyFlags & 0x4L) != 0 ? (itemCount == null ? 0L : itemCount.longValue()) + " items" : null;
        String countText = (dirtyFlags & 0x8L) != 0 ? (itemCount == null ? 0L : itemCount.longValue()) + " item" : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // In the plural case countText is null at this point, so it takes the "N items" string
            // instead.
            if (!singleItem) {
                countText = itemsText;
            }
        } else {
            // When neither 0x1 nor 0x2 is set, no text is bound and the views below are left
            // unchanged.
            countText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are only updated when the item changed or everything was invalidated, and they
            // always get the values computed above.
            app.binding.view.BindingAdaptersKt.loadImageGlide(this.imageView, image);
            app.binding.view.BindingAdaptersKt.setViewVisible(this.attributesText, attributesVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attributesText, attributeValues);
            // countText is never null here, because a dirty pass always picks either the singular
            // or the plural string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountText, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it contains no other binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags. Any pending 0x1 is dropped, but 0x2 still makes
            // executeBindings recompute everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        // The local field count is 0, so no observed field exists and false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId  , @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 44 is accepted. Other ids return false and leave mItem unchanged.
        if (44 == variableId) {
            // The cast throws ClassCastException when a non-null value of another type is passed.
            this.mItem = (FestivalPackage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifying before requesting the rebind lets listeners registered on this binding see
            // the change first.
            notifyPropertyChanged(44);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
