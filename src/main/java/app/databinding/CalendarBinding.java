/*
 * Concrete binding for a calendar screen that maps eight view slots, wires in two included layouts
 * as header and body, and binds no data of its own. Dirty state lives in mDirtyFlags:
 * invalidateAll sets bit 8 and cascades to both includes, change callbacks from the includes set
 * bits 1 and 2, and executeBindings clears the flags and then runs each include's pending
 * bindings. hasPendingBindings and setLifecycleOwner likewise forward to both includes, so the
 * nested bindings stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import calendar.dairy.CalendarViewModel;

import com.app.dravano.v2.widget.ScreenInfo;
import com.kizitonwose.calendarview.CalendarView;

public class CalendarBinding extends ScreenCalendarBaseBinding {

    /**
     * Describes the two layouts included under root slot 0; mapBindings uses it to place their
     * bindings in slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 8-slot array: slot 0 is the root layout, slots 1
        // and 2 are the include bindings, and slots 3 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields, matching the two include bindings
        // that onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2, (StatusRowBinding) bindings[1], (BaseOrderSummaryBinding) bindings[2], (CalendarView) bindings[5], (FrameLayout) bindings[6], (ScreenInfo) bindings[7], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.headerInclude;
        if (viewDataBinding != null) {
            // Registers the include as a child binding so that it is rebound together with this
            // one.
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.bodyInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the same view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"calendar_month_header", "calendar_week_layout"}, new int[]{1, 2}, new int[]{2131558503, 2131558504});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.app.dravano.R.id.title, 3);
        sViewsWithIds.put(2131364031, 4);
        sViewsWithIds.put(2131362134, 5);
        sViewsWithIds.put(2131362419, 6);
        sViewsWithIds.put(2131363902, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all pending bits with the single full-rebind bit; the includes are
            // invalidated separately below.
            this.mDirtyFlags = 8;
        }
        this.headerInclude.invalidateAll();
        this.bodyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean viewModelSet = true;
        // Id 70 is the only variable accepted. The value is cast, so a value that is not a
        // CalendarViewModel throws ClassCastException, and nothing is marked dirty.
        if (70 != variableId) {
            viewModelSet = false;
        } else {
            // The view model is accepted, but this layout binds nothing from it.
            CalendarViewModel viewModel = (CalendarViewModel) value;
        }
        return viewModelSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return this.bodyInclude.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.bodyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The includes execute after this binding's own flags are cleared, in header-then-body
        // order.
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.bodyInclude);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderInclude((StatusRowBinding) object, fieldId);
            case 1:
                return onChangeBodyInclude((BaseOrderSummaryBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderInclude(StatusRowBinding headerInclude2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBodyInclude(BaseOrderSummaryBinding bodyInclude2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
