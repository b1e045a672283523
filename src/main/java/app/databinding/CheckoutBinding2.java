/*
 * Binds a fourteen-slot tabbed layout that contains an included layout with its own binding,
 * toolbarContent. The two bindings move together: invalidateAll also invalidates the included one,
 * and hasPendingBindings also asks it. executeBindings runs it after clearing this binding's
 * flags, and onFieldChange records its changes. In dirtyFlags, value 2 means a full rebind and
 * value 1 means a change reported by the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;

public class CheckoutBinding2 extends TabLayoutBinding {

    /**
     * Declares one include inside the view at slot 1. The named layout is bound separately and
     * placed at slot 2 of the fourteen-slot array.
     */
    @NonNull
    public static final IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        IncludedLayouts includes = new IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"lyt_currency_last_transaction"}, new int[]{2}, new int[]{2131559059});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364056, 3);
        sViewsWithIds.put(2131362353, 4);
        sViewsWithIds.put(2131364058, 5);
        sViewsWithIds.put(2131362987, 6);
        sViewsWithIds.put(2131364343, 7);
        sViewsWithIds.put(2131364644, 8);
        sViewsWithIds.put(2131362981, 9);
        sViewsWithIds.put(2131364284, 10);
        sViewsWithIds.put(2131363208, 11);
        sViewsWithIds.put(2131364796, 12);
        sViewsWithIds.put(2131364798, 13);
    }

    public CheckoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because onFieldChange treats local field 0 as the TitleIconBinding.
        super(bindingComponent, root, 1, (TabLayout) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[9], (ImageView) bindings[6], (TextView) bindings[11], (TitleIconBinding) bindings[2], (LinearLayout) bindings[0], (View) bindings[5], (FrameLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[12], (View) bindings[13]);
        this.actionsLayout.setTag(null);
        // Link the included layout's binding back to this one
        ViewDataBinding includedBinding = this.toolbarContent;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work while this binding's flags are 0, so both are
        // checked.
        if (this.toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Marks the included binding dirty as well, so the executeBindingsOn call in the next pass
        // has work for it.
        this.toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(this.toolbarContent);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        TitleIconBinding toolbar = (TitleIconBinding) object;
        // Field id 0 is the library's id for all properties, and any other id returns false.
        // Example: flags 0 with fieldId 0 give flags 1 and true, while fieldId 5 leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
