/*
 * Hosts two included item_service_vertical layouts and a barrier inside a ConstraintLayout, with
 * no variables of its own. Construction links both children as contained bindings. invalidateAll
 * invalidates them along with itself, executeBindings runs their pending bindings, and
 * hasPendingBindings also reports pending work in either child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class ItemServiceListBinding extends BarrierBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Four slots in total. Both includes sit under the view at index 0, fill indexes 1 and 2,
        // and use the same layout resource.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_service_vertical", "item_service_vertical"}, new int[]{1, 2}, new int[]{2131558943, 2131558943});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The barrier carries no binding tag, so it is found by id and placed at index 3.
        sparseIntArray.put(R.id.barrier, 3);
    }

    public ItemServiceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Two local field ids are reserved, one per child binding.
        super(bindingComponent, root, 2, (Barrier) objArr[3], (ImageTextBinding7) objArr[1], (ImageTextBinding7) objArr[2]);
        this.mDirtyFlags = -1L;
        ImageTextBinding7 itemServiceVerticalBinding = this.firstItem;
        if (itemServiceVerticalBinding != null) {
            // Makes this binding the child's container, so a rebind request from the child is
            // forwarded here.
            setContainedBinding(itemServiceVerticalBinding);
        }
        ImageTextBinding7 itemServiceVerticalBinding2 = this.secondItem;
        if (itemServiceVerticalBinding2 != null) {
            setContainedBinding(itemServiceVerticalBinding2);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children run after this binding's own flags are cleared, the first item before the
        // second.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidate; bits 1 and 2 come from child changes.
            this.mDirtyFlags = 4L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock, but the children are queried outside it.
        return this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 marks bit 1 through onChangeSecondItem and local field 1 marks bit 2
        // through onChangeFirstItem. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeFirstItem((ImageTextBinding7) object, fieldId);
        }
        return onChangeSecondItem((ImageTextBinding7) object, fieldId);
    }

    private boolean onChangeSecondItem(ImageTextBinding7 item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFirstItem(ImageTextBinding7 item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
