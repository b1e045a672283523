/*
 * Binding for a filter panel: a root linear layout that includes a header layout and holds two
 * radio groups of custom radio buttons plus a button. The constructor maps the tree with both the
 * include table and the id table, links the header as a contained binding and requests a first
 * rebind. The dirty-flag methods also act on the header, so the two are rebuilt and queried
 * together. This binding writes nothing to its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class FoodFiltersBinding2 extends FilterPanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        // The include sits directly under the root (index 0), and its binding is stored in slot 1.
        includes.setIncludes(0, new String[]{"layout_food_filters_top"}, new int[]{1}, new int[]{2131558989});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Id-mapped views fill slots 2 to 10, because slot 1 is taken by the include.
        sparseIntArray.put(2131363752, 2);
        sparseIntArray.put(2131363639, 3);
        sparseIntArray.put(2131363640, 4);
        sparseIntArray.put(2131363641, 5);
        sparseIntArray.put(2131363750, 6);
        sparseIntArray.put(2131363253, 7);
        sparseIntArray.put(2131363248, 8);
        sparseIntArray.put(2131363250, 9);
        sparseIntArray.put(2131362082, 10);
    }

    public FoodFiltersBinding2(DataBindingComponent bindingComponent, View view) {
        // 11 slots: the root, the header binding and nine id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FoodFiltersBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One local field is observed, the header, as field 0. The views go to the superclass in
        // its order, not slot order: the button in slot 10 comes first.
        super(bindingComponent, view, 1, (Button) objArr[10], (ListItemBinding) objArr[1], (AppSupportRadioButton) objArr[8], (AppSupportRadioButton) objArr[9], (AppSupportRadioButton) objArr[7], (AppSupportRadioButton) objArr[3], (AppSupportRadioButton) objArr[4], (AppSupportRadioButton) objArr[5], (RadioGroup) objArr[6], (RadioGroup) objArr[2]);
        this.mDirtyFlags = -1;
        ViewDataBinding binding = this.header;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind; bit 1 is kept for header changes.
            this.mDirtyFlags = 2;
        }
        // Invalidating the header here keeps its state in step with this binding's full rebind.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        return this.header.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Only the header has bindings to run; this binding has none of its own.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the header, is observed.
        if (i != 0) {
            return false;
        }
        ListItemBinding headerBinding = (ListItemBinding) obj;
        boolean changed = false;
        // Only property id 0 from the header sets bit 1 and reports a change.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any id but keeps nothing.
        return true;
    }
}
