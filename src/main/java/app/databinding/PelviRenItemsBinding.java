/*
 * Binds a LinearLayout that includes the same item layout three times, each as a
 * ProductCardBinding, and observes those three bindings as fields 0 to 2. A change in one item
 * sets that item's own dirty bit. invalidateAll sets a fourth bit and cascades to all three items.
 * executeBindings clears the flags and then executes the items in first, second, third order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class PelviRenItemsBinding extends LinearFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags = -1L;


    static {
        // All three includes sit inside the root at slot 0 and fill slots 1, 2 and 3 of the
        // four-slot array. There are no id-only views, so mapBindings gets null in place of a
        // view-id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_c_more", "item_c_more", "item_c_more"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_c_more, R.layout.item_c_more, R.layout.item_c_more});
    }

    public PelviRenItemsBinding(DataBindingComponent root, View root_) {
        this(root, root_, ViewDataBinding.mapBindings(root, root_, 4
                , sIncludes, null));
    }

    private PelviRenItemsBinding(DataBindingComponent root, View root_, Object[] bindings) {
        // The 3 is the number of observed fields, one for each included item.
        super(root, root_ , 3
              , (LinearLayout) bindings[0]
              , (ProductCardBinding) bindings[1]
              , (ProductCardBinding) bindings[2]
              , (ProductCardBinding) bindings[3]
              );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each non-null item is registered as contained in this binding.
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }

        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int field, Object object, int id) {
        // Field n maps to bit 1 << n. For example, a property-id-0 change in the second item
        // (field 1) sets 0x2. A non-zero id or an unknown field returns false.
        switch (field) {
            case 0 :
                return onChangeObjFirstItem((ProductCardBinding) object, id);
            case 1 :
                return onChangeObjSecondItem((ProductCardBinding) object, id);
            case 2 :
                return onChangeObjThirdItem((ProductCardBinding) object, id);
        }
        return false;
    }
    private boolean onChangeObjSecondItem(ProductCardBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjFirstItem(ProductCardBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjThirdItem(ProductCardBinding binding, int id) {
        if (id == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies clear of the three item bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The items are checked in order, and the first one with pending work returns true. A
        // result of false needs this binding and all three items to be clean.
        if (this.firstItem.hasPendingBindings()) {
                return true;
        }
        if (this.secondItem.hasPendingBindings()) {
                return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

}
