/*
 * Binds a toolbar layout that includes one nested layout, exposed as addressPicker, and tracks
 * pending work in a bit mask. The static tables tell mapBindings which slot of the bindings array
 * each included or listed view goes to, and the private constructor casts those slots and hands
 * them to the parent class. invalidateAll, hasPendingBindings and executeBindings each act on both
 * this binding and the nested one, so a rebind here also refreshes the included layout. No
 * variables are bound, so executeBindings only clears the mask and runs the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class AddressToolbarBinding extends ToolbarHeaderBinding {
    /**
     * Seven slots, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The view in slot 1 includes one layout, and that layout's binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"address_toolbar_view"}, new int[]{2}, new int[]{2131558479});
        sViewsWithIds = new SparseIntArray();
        // Each key found in the tree is placed at the slot given by its value, which is 3 to 6
        // here.
        sViewsWithIds.put(2131361978, 3);
        sViewsWithIds.put(2131364413, 4);
        sViewsWithIds.put(2131362415, 5);
        sViewsWithIds.put(2131362158, 6);
    }

    public AddressToolbarBinding(DataBindingComponent _bindingComponent, View root) {
        // mapBindings walks root once and fills a seven-element array using both tables, and the
        // private constructor then casts each slot.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AddressToolbarBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 1, (IconTwoTextBinding) bindings[2], (ImageView) bindings[3], (Group) bindings[6], (ImageView) bindings[5], (Toolbar) bindings[0], (TextView) bindings[4]);
        // The mask starts with every bit set, and invalidateAll below narrows it to 2.
        this.mDirtyFlags = -1;
        // Register this binding as the parent of the included layout's binding
        ViewDataBinding binding = this.addressPicker;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind. Bit 1 is set only by changes reported from the included
            // binding (see onChangeProfileHeader).
            this.mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so hasPendingBindings reports true through either
        // check.
        this.addressPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this mask is clear, pending work in the nested binding still counts.
        if (this.addressPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the nested binding's pending work in this same pass.
        executeBindingsOn(this.addressPicker);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so nothing is stored and any id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the single local field declared by the 1 passed
        // to the parent constructor.
        switch (localFieldId) {
            case 0:
                return onChangeProfileHeader((IconTwoTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProfileHeader(IconTwoTextBinding IconTwoTextBinding2, int fieldId) {
        // Only field id 0 sets bit 1. Any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
