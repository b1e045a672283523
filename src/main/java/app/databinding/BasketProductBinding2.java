/*
 * Binds one BasketProduct into five views: three texts, an image loaded from a URL string, and the
 * visibility of the root layout. setVariable stores the product under id 5 and sets dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings reads and clears the mask under the lock, then
 * rewrites all five views whenever either bit is set. A null product leaves every text and the
 * image null and keeps the root visible, because the view type then stays 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.binding.view.BindingAdaptersKt;

import com.app.dravano.v2.models.order.BasketProduct;

public class BasketProductBinding2 extends BasketProductItemBinding {
    public long mDirtyFlags;

    public BasketProductBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots with no include or id tables. The private constructor casts slot 0 to the
        // root layout and slots 1 to 4 to the image and the texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private BasketProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // All bits start set, and invalidateAll narrows the mask to 2 so the first pass binds
        // everything.
        this.mDirtyFlags = -1;
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        // This defaults to 0, so a null product counts as view type 0 and the root stays visible.
        int basketProductCategoryViewTypeInt = 0;
        int basketProductCategoryViewTypeInt2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The mask is read and reset under the lock. A bit set after this point leaves the
            // mask nonzero and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        BasketProduct basketProduct = this.basketProduct;
        String basketProductImage = null;
        String basketProductItemErrorMessage = null;
        String basketProductAttributeValue = null;
        boolean isCombo = false;
        String basketProductProductNameJavaLangStringNull = null;
        // Mask 3 covers both the variable bit (1) and the full-rebind bit (2). With neither bit
        // set, no view is touched.
        if ((dirtyFlags & 3) != 0) {
            if (basketProduct != null) {
                basketProductImage = basketProduct.getImage();
                basketProductProductNameJavaLangStringNull = basketProduct.getProductName();
                basketProductCategoryViewTypeInt = basketProduct.getCategoryViewType();
                basketProductAttributeValue = basketProduct.getAttributeValue();
                basketProductItemErrorMessage = basketProduct.getItemErrorMessage();
            }
            isCombo = basketProductCategoryViewTypeInt == 0;
            if ((dirtyFlags & 3) != 0) {
                if (isCombo) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: view type 0 gives 0 (View.VISIBLE). Any other value, say 2, gives 8
            // (View.GONE) and hides the whole root layout.
            basketProductCategoryViewTypeInt2 = isCombo ? 0 : 8;
            // The texts and the image go through shared adapters, which receive null when the
            // product is null.
            TextBindingAdapter.setText(this.nameText, basketProductAttributeValue);
            this.rootLayout.setVisibility(basketProductCategoryViewTypeInt2);
            BindingAdaptersKt.setImageUrlSimple(this.productImage, basketProductImage);
            TextBindingAdapter.setText(this.priceText, basketProductItemErrorMessage);
            TextBindingAdapter.setText(this.quantityText, basketProductProductNameJavaLangStringNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 5 is accepted. Any other id returns false and leaves the product unchanged.
        if (5 != variableId) {
            return false;
        }
        this.basketProduct = (BasketProduct) variable;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending full rebind (bit 2) is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setVariable calls can share one pass.
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so field changes never mark anything dirty.
        return false;
    }
}
