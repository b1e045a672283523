/*
 * Binds a constraint layout whose root hosts two included layouts, a filters top section and a
 * schedule bottom sheet, plus five views found by id. mapBindings fills an eight-slot array from
 * the static tables, and the private constructor passes it to the superclass in the superclass's
 * parameter order, then registers both includes as contained bindings. Three dirty bits track
 * state: 0x1 and 0x2 record whole-object changes from the two includes, and 0x4 records a full
 * invalidation. Nothing in this layout is bound directly, so executeBindings only clears the bits
 * and lets each include rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.BR;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

@Keep
public class FoodFiltersBinding extends ButtonRadioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the includes, and 3 to 7 are the views found by
        // id.
        includeBindings = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit directly under the root in slot 0, and their bindings land in slots 1
        // and 2 in the order listed.
        includeBindings.setIncludes(0,
            new String[] {"layout_food_filters_top", "content_food_filer_schedule_bottom_sheet"},
            new int[] {1, 2},
            new int[] {2131558989,
                2131558532});
        viewIds = new SparseIntArray();
        // Each id maps to the slot its view takes; for example, the button in slot 7 becomes the
        // first superclass argument.
        viewIds.put(2131362430, 3);
        viewIds.put(2131362429, 4);
        viewIds.put(2131363608, 5);
        viewIds.put(2131363893, 6);
        viewIds.put(2131362082, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;

    public FoodFiltersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeBindings, viewIds));
    }
    @Keep
    private FoodFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: 0 for supportOption and 1 for scheduleLaterLayout, the same numbers
        // onFieldChange switches on
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (AppSupportRadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            , (ListItemBinding) bindings[1]
            , (AppSupportRadioButton) bindings[5]
            , (TimePickerBinding2) bindings[2]
            , (AppSupportRadioButton) bindings[6]
            );
        // Container registration lets the include route its rebind requests through this binding.
        setContainedBinding(this.supportOption);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.scheduleLaterLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated along with this binding, so one call marks the whole tree
        // for rebinding.
        supportOption.invalidateAll();
        scheduleLaterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After the local bits are checked, pending work in either include also counts as pending
        // here.
        if (supportOption.hasPendingBindings()) {
            return true;
        }
        if (scheduleLaterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeContainerOptions((ListItemBinding) object, fieldId);
        case 1 :
            return onChangeContainerSchedule((TimePickerBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerOptions(ListItemBinding ContainerOptions, int fieldId) {
        // Only whole-object changes are handled; any other field id returns false and leaves the
        // bits as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerSchedule(TimePickerBinding2 ContainerSchedule, int fieldId) {
        // Follows the same rule as the options include, but sets bit 0x2 so the two sources stay
        // distinguishable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
    // The bits are cleared without being read, because no expression here depends on them; for
    // example, after invalidateAll the value 0x4 is simply dropped.
    synchronized(this) {
        mDirtyFlags = 0;
    }
        // The children rebind in this order: the options include first, then the schedule include.
        executeBindingsOn(supportOption);
        executeBindingsOn(scheduleLaterLayout);
    }

}
