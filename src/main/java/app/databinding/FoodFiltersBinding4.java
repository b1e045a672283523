/*
 * Binds a LinearLayout root that holds an included layout_food_filters_top header, radio groups of
 * AppSupportRadioButton options and a button. The constructor links the header as a contained
 * binding and invalidates both. executeBindings clears the flags and runs the header binding, and
 * a field change in the header sets bit 0x1 to schedule another pass. No values are bound to the
 * radio views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class FoodFiltersBinding4 extends RadioOptionsBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: included header binding changed; bit 1: full rebind requested.
    public long dirtyFlags;

    static {
        // Eleven slots; the root at slot 0 holds the one include, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_food_filters_top"},
            new int[] {1},
            new int[] {2131558989});
        // view id -> index in the mapped bindings
        sViewsWithIds = new SparseIntArray();
        // The nine ids fill slots 2 to 10, so together with slots 0 and 1 all eleven slots are
        // used.
        sViewsWithIds.put(2131363752, 2);
        sViewsWithIds.put(2131363251, 3);
        sViewsWithIds.put(2131363382, 4);
        sViewsWithIds.put(2131363383, 5);
        sViewsWithIds.put(2131363748, 6);
        sViewsWithIds.put(2131363252, 7);
        sViewsWithIds.put(2131363254, 8);
        sViewsWithIds.put(2131363249, 9);
        sViewsWithIds.put(2131362082, 10);
    }

    public FoodFiltersBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FoodFiltersBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the single observed field, the header. The arguments follow the superclass's
        // order, starting with the button at slot 10.
        super(bindingComponent, view, 1, (Button) bindings[10], (ListItemBinding) bindings[1], (AppSupportRadioButton) bindings[9], (AppSupportRadioButton) bindings[3], (AppSupportRadioButton) bindings[7], (AppSupportRadioButton) bindings[8], (AppSupportRadioButton) bindings[4], (AppSupportRadioButton) bindings[5], (RadioGroup) bindings[6], (RadioGroup) bindings[2]);
        dirtyFlags = -1L;
        setContainedBinding(headerLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset without being read, so the header binding runs on every pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        // Invalidating the header too makes its own views redraw on the next pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((ListItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(ListItemBinding HeaderLayout, int fieldId) {
        // Only field id 0 counts; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
