/*
 * Binds a basket product and two Boolean flags to a product row. Name, price and quantity go to
 * text views and a quantity picker, isAvailable decides whether the picker is enabled, and one
 * line shows either the tiffin date or the attributes title depending on isExpanded. setVariable
 * stores a value, sets its dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock and writes only the views whose inputs changed. An included layout is a
 * contained binding, so invalidation, pending checks and execution are passed on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.OrderBindingsKt;
import com.app.dravano.v2.models.order.BasketProduct;
import com.app.dravano.v2.widget.QuantityPicker;
import app.binding.view.ViewBindingAdapters;
import adapters.TextBindingAdapter;

public class BasketProductBinding extends BasketProductBinding8 {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_INDICES;

    static {
        // There are eight slots in all; the include sits inside the view at slot 4 and fills slot
        // 6 with the given layout id.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
        final String[] includes0 = {"view_paw_point_layout"};
        final int[] includeLayouts0 = {6};
        final int[] includeIds0 = {2131559253};
        INCLUDED_LAYOUTS.setIncludes(4, includes0, includeLayouts0, includeIds0);
    }
        static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(2131362722, 7);
    }

    public BasketProductBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns views and included bindings by slot,
        // which the private constructor casts to the types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_INDICES));
    }
    private BasketProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (MaterialCardBinding3) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (QuantityPicker) bindings[1]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ViewDataBinding binding = this.priceView;
        if (binding != null) {
            // Registering the include lets it share this binding's lifecycle owner.
            setContainedBinding(binding);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[4]).setTag(null);
        this.countText.setTag(null);
        this.quantityPicker.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0L;
        }
            BasketProduct basketProduct = this.product;
            java.lang.Boolean showQuantity = this.isAvailable;
            java.lang.Boolean isTiffinProduct = this.isExpanded;
            boolean isTiffinProductValue = false;
            java.lang.String detailsValue = null;
            java.lang.String stringValue;
            float priceValue;
            int intValue;
        // Mask 0x12 is the product bit plus invalidate all. With a null product the row gets a
        // null name, a price of 0.0 and a quantity of 0.
        if ((dirtyFlags & 0x12L) != 0 && basketProduct != null) {
            // read basketProduct.productName
            stringValue = basketProduct.getProductName();
            // read basketProduct.cleanPriceExclTax
            priceValue = basketProduct.getCleanPriceExclTax();
            // read basketProduct.quantity
            intValue = basketProduct.getQuantity();
        } else {
            stringValue = null;
            priceValue = 0.0F;
            intValue = 0;
        }
        // Mask 0x14 covers isAvailable; a null Boolean unboxes to false, which disables the
        // picker.
        boolean showQuantityGetValue = (dirtyFlags & 0x14L) != 0 ? ViewDataBinding.safeUnbox(showQuantity) : false;
        long tiffinFlags = dirtyFlags & 0x1aL;
        // Mask 0x1a matches a change to the product, to isExpanded, or to everything. The result
        // is recorded as bit 0x40 when isExpanded is true and 0x20 otherwise, so only one getter
        // runs below. Example: setVariable(31, true) sets 0x8, 0x1a matches, 0x40 is added and
        // getTiffinDate is read.
        if (tiffinFlags != 0) {
            isTiffinProductValue = ViewDataBinding.safeUnbox(isTiffinProduct);
            if (tiffinFlags != 0) {
                if (isTiffinProductValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String basketProductTiffinDate;
        java.lang.String basketProductAttributesTitle;
        if ((dirtyFlags & 0x60L) != 0) {
            // read basketProduct.tiffinDate
            basketProductTiffinDate = (dirtyFlags & 0x40L) != 0 && basketProduct != null ? basketProduct.getTiffinDate() : null;
            // read basketProduct.attributesTitle
            basketProductAttributesTitle = (dirtyFlags & 0x20L) != 0 && basketProduct != null ? basketProduct.getAttributesTitle() : null;
        } else {
            basketProductAttributesTitle = null;
            basketProductTiffinDate = null;
        }
        long detailsFlags = dirtyFlags & 0x1aL;
        if (detailsFlags != 0) {
            // A null product yields null here whichever branch is chosen.
            detailsValue = isTiffinProductValue ? basketProductTiffinDate : basketProductAttributesTitle;
        }
        if (detailsFlags != 0) {
            ViewBindingAdapters.setTextOrHide(this.titleText, detailsValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, stringValue);
            OrderBindingsKt.setPriceText(this.countText, priceValue);
            this.quantityPicker.setQuantity(intValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.quantityPicker.setEnabled(showQuantityGetValue);
        }
            // Runs the include's pending work after this row's views are written.
            executeBindingsOn(priceView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own bits are clear.
        if (priceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.product = (BasketProduct) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (24 == variableId) {
            this.isAvailable = (java.lang.Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else if (31 == variableId) {
            this.isExpanded = (java.lang.Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePawPoints(((MaterialCardBinding3) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. No mask in executeBindings reads that bit, so it causes a
     * rebind pass without rewriting these views.
     */
    private boolean onChangePawPoints(MaterialCardBinding3 binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x10, which every mask above includes, so the next pass
            // rewrites every view; the include is invalidated as well.
            this.dirtyFlags = 0x10L;
        }
            priceView.invalidateAll();
        requestRebind();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pawPoints
        flag 1 (0x2L): basketProduct
        flag 2 (0x4L): showQuantity
        flag 3 (0x8L): isTiffinProduct
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): isTiffinProduct false, read basketProduct.attributesTitle
        flag 6 (0x40L): isTiffinProduct true, read basketProduct.tiffinDate
    flag mapping end*/
}
