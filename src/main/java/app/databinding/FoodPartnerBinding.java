/*
 * Binds a linear layout that includes one nested binding, partnerHeader, and forwards two
 * variables to it: a BasePartner under id 18 and a FoodDashboardViewModel under id 70. setVariable
 * stores each value and sets its own dirty bit (2 for the partner, 4 for the view model).
 * invalidateAll sets bit 8 and also invalidates the nested binding. executeBindings reads and
 * clears the mask, passes a value on only when its bit or bit 8 is set, and then runs the nested
 * binding's pending work in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard2.FoodDashboardViewModel;

import com.app.dravano.v2.models.food.BasePartner;
import com.app.dravano.R;

public class FoodPartnerBinding extends PartnerInfoBinding {
    /**
     * Four slots: the root at 0, the included binding at 1, and the title and the other text at 2
     * and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The root in slot 0 includes one layout, and that layout's binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"item_food_card"}, new int[]{1}, new int[]{2131558886});
        sViewsWithIds = new SparseIntArray();
        // R.id.title comes from the app's R class, while the other key is a literal.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131364403, 3);
    }

    public FoodPartnerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FoodPartnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the nested binding is watched as local field 0.
        super(bindingComponent, root, 1, (PartnerOptionsBinding) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Register this binding as the parent of the included layout's binding
        ViewDataBinding binding = this.partnerHeader;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own. Both masks 10 (8|2) and 12 (8|4) include it, so a full invalidate
            // pushes both values down.
            this.mDirtyFlags = 8;
        }
        // The nested binding is invalidated too, so its views rebind even when its inputs are
        // unchanged.
        this.partnerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.partnerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasePartner basePartner = this.partner;
        FoodDashboardViewModel foodDashboardViewModel = this.viewModel;
        // Example: after setVariable(18, p) the mask is 2. Since 2 & 10 = 2, setPartner runs,
        // while 2 & 12 = 0, so setOption is skipped.
        if ((dirtyFlags & 10) != 0) {
            this.partnerHeader.setPartner(basePartner);
        }
        if ((dirtyFlags & 12) != 0) {
            this.partnerHeader.setOption(foodDashboardViewModel);
        }
        // This runs after the setters, so the nested binding binds the values just handed to it.
        executeBindingsOn(this.partnerHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 18 or 70 returns false and stores nothing.
        if (18 == variableId) {
            this.partner = (BasePartner) variable;
            synchronized (this) {
                // The bit is ORed in, so bits that are already pending stay set.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(18);
            requestRebind();
        } else if (70 != variableId) {
            return false;
        } else {
            this.viewModel = (FoodDashboardViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(70);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested binding, exists. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangePartnerHeader((PartnerOptionsBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePartnerHeader(PartnerOptionsBinding PartnerOptionsBinding2, int fieldId) {
        // Only field id 0 sets bit 1. Bit 1 is in neither mask 10 nor mask 12, so it causes a pass
        // without sending either value again.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
