/*
 * Binds one basket row from a BasketProduct variable and hands that product to an included item
 * binding. The row's relative layout is hidden unless the product's category view type is 0.
 * setVariable stores the product and sets bit 2, and invalidateAll sets bit 4 and also invalidates
 * the included binding. executeBindings reads and clears mDirtyFlags under the lock, applies the
 * product when bit 2 or 4 is set, and then runs the included binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.models.order.BasketProduct;

public class BasketProductBinding6
extends BasketProductBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 = the included productCard binding reported a change, 2 = basketProduct was
     * set, 4 = full invalidation; always read and written under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root (slot 0) includes one layout, and the binding created for it is placed in slot
        // 2 of the bindings array.
        includedLayouts.setIncludes(0, new String[]{"item_dairy_basket"}, new int[]{2}, new int[]{2131558863});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362414, 3);
    }

    public BasketProductBinding6(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the FrameLayout root, 1 the RelativeLayout, 2 the included binding, 3
        // the TextView mapped by id above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BasketProductBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (RelativeLayout) bindings[1], (TextView) bindings[3], (BasketProductBinding3) bindings[2]);
        // All bits are set until invalidateAll, a few lines below, replaces them with bit 4.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        ViewDataBinding dairyBinding = this.productCard;
        if (dairyBinding != null) {
            setContainedBinding(dairyBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BasketProduct basketProduct = this.basketProduct;
        int visibility = 0;
        // Nonzero when the product changed (2) or everything was invalidated (4); a change that
        // only sets bit 1 skips this block.
        long productDirty = dirtyFlags & 6L;
        if (productDirty != 0L) {
            // A null product counts as type 0 and stays visible; for example, type 3 makes
            // isDefaultType false and visibility GONE, while type 0 leaves visibility at 0
            // (VISIBLE).
            boolean isDefaultType = (basketProduct != null ? basketProduct.getCategoryViewType() : 0) == 0;
            if (productDirty != 0L) {
                dirtyFlags |= isDefaultType ? 16L : 8L;
            }
            if (!isDefaultType) {
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.root.setVisibility(visibility);
            this.productCard.setBasketProduct(basketProduct);
        }
        // Runs whatever the flags are, so the included binding always flushes its own pending
        // changes.
        executeBindingsOn(this.productCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (this.productCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.productCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        BasketProductBinding3 basketProductBinding3 = (BasketProductBinding3) object;
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is not in mask 6, so such a change leads only to executeBindingsOn for the
                // included binding.
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variable id 5 is the basket product; any other id returns false and changes nothing.
        if (5 == variableId) {
            this.basketProduct = (BasketProduct) object;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(5);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
