/*
 * Binds a BasketProduct and a Boolean flag to the basket row views held by the parent binding.
 * setVariable stores either value, sets its dirty bit (0x1 for the product, 0x2 for the flag) and
 * asks for a rebind. executeBindings later takes and clears mDirtyFlags under the object lock and
 * updates only the views whose bits are set. invalidateAll sets bit 0x4, and the constructor calls
 * it, so the first pass refreshes every view and applies the one-time strike-through.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;
import app.callback.OrderBindingsKt;

import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.models.order.BasketProduct;

public class BasketProductBinding7 extends BasketProductItemBinding2 {

    public BasketProductBinding7(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 10 slots. No include table or id
        // map is given, so only views carrying binding tags fill the slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    private BasketProductBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (MaterialQuantityPicker) bindings[9]
            );
        // The tags were needed only so mapBindings could find these views, and each is cleared
        // once its view sits in a field.
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.totalView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.discountView.setTag(null);
        this.quantityPicker.setTag(null);
        // Storing this binding under the dataBinding tag is how the library maps the root view
        // back to this object later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones, and this call narrows it
        // to 0x4, the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock means a setVariable call that lands during the
        // view updates sets fresh bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketProduct product = this.basketProduct;
        Boolean selected = this.enabled;
        // These two start at defaults here because only the non-null product branch assigns them.
        float productCleanPriceExclTax = 0.0f;
        String productImage = null;
        // The mask 5 is 0x1 (product set) plus 0x4 (full refresh), and either bit means the
        // product-driven views must be recomputed.
        long productDirty = dirtyFlags & 5L;
        int soldOutVisibility;
        int categoryVisibility;
        int discountVisibility;
        String productProductName;
        float productDiscountedPrice;
        String productAttributeValue;
        int productQuantity;

        if (productDirty != 0) {
            boolean productIsSoldOut;
            boolean productIsDiscountVisible;
            int productCategoryViewType;
            // A null product leaves every value at its default: null texts, zero prices and
            // quantity, not sold out, no discount and category type 0.
            if (product != null) {
                productIsSoldOut = product.isSoldOut();
                productCleanPriceExclTax = product.getCleanPriceExclTax();
                productImage = product.getImage();
                productIsDiscountVisible = product.isDiscountVisible();
                productProductName = product.getProductName();
                productDiscountedPrice = product.getDiscountedPrice();
                productCategoryViewType = product.getCategoryViewType();
                productAttributeValue = product.getAttributeValue();
                productQuantity = product.getQuantity();
            } else {
                productProductName = null;
                productAttributeValue = null;
                productIsSoldOut = false;
                productIsDiscountVisible = false;
                productDiscountedPrice = 0.0f;
                productCategoryViewType = 0;
                productQuantity = 0;
            }
            if (productDirty != 0) {
                dirtyFlags |= productIsSoldOut ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= productIsDiscountVisible ? 0x40L : 0x20L;
            }
            // A sold-out product hides the quantity picker with INVISIBLE, so its space in the
            // layout is kept. The discount flag shows quantityView only when it is true.
            soldOutVisibility = productIsSoldOut ? View.INVISIBLE : View.VISIBLE;
            discountVisibility = productIsDiscountVisible ? View.VISIBLE : View.INVISIBLE;
            // Only category view type 0 shows priceView and rootLayout. Any other type, for
            // example 2, hides both with GONE, so they take no space.
            boolean defaultCategory = productCategoryViewType == 0;
            if ((dirtyFlags & 5L) != 0) {
                dirtyFlags |= defaultCategory ? 0x10L : 0x8L;
            }
            categoryVisibility = defaultCategory ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach the views, because the update block below tests the same
            // product bits.
            productProductName = null;
            productImage = null;
            productAttributeValue = null;
            soldOutVisibility = 0;
            categoryVisibility = 0;
            productDiscountedPrice = 0.0f;
            discountVisibility = 0;
            productQuantity = 0;
        }
        // The mask 6 is 0x2 (flag set) plus 0x4 (full refresh). safeUnbox turns a null flag into
        // false, which leaves the picker disabled.
        long selectedDirty = dirtyFlags & 6L;
        boolean selectedValue = selectedDirty != 0 ? ViewDataBinding.safeUnbox(selected) : false;

        if ((dirtyFlags & 5L) != 0) {
            TextBindingAdapter.setText(this.nameView, productAttributeValue);
            this.priceView.setVisibility(categoryVisibility);
            this.quantityView.setVisibility(discountVisibility);
            // quantityView shows the clean price excluding tax, and discountView shows the
            // discounted price. A null product gives 0.0 for both.
            OrderBindingsKt.setPriceText(this.quantityView, productCleanPriceExclTax);
            this.rootLayout.setVisibility(categoryVisibility);
            BindingAdaptersKt.setImageUrlSimple(this.imageView, productImage);
            // The adapter gets the whole product object, which may be null, instead of a single
            // field.
            OrderBindingsKt.setItemErrorText(this.subtitleView, product);
            TextBindingAdapter.setText(this.totalView, productProductName);
            OrderBindingsKt.setPriceText(this.discountView, productDiscountedPrice);
            this.quantityPicker.setVisibility(soldOutVisibility);
            this.quantityPicker.setQuantity(productQuantity);
        }
        // The strike-through is constant, so it is applied only on a full refresh (bit 0x4) and
        // not on each later product change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setStrikeThrough(this.quantityView, true);
        }
        if (selectedDirty != 0) {
            this.quantityPicker.setEnabled(selectedValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 takes the product and id 24 takes the enabled flag. The casts throw
        // ClassCastException for a value of the wrong type, and any other id returns false to
        // report that this layout has no such variable.
        switch (variableId) {
            case 5 :
                this.basketProduct = (BasketProduct) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(5);
                requestRebind();
                return true;
            case 24 :
                this.enabled = (Boolean) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(24);
                requestRebind();
                return true;
        }
        return false;
    }

    /**
     * No observable fields are registered here (local field count 0), so no field change ever
     * marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
