/*
 * Binds the dashboard screen layout by mapping the app bar, the content frame, the screen info
 * view and an included dashboard toolbar layout into the ScreenSheetBinding fields. It binds no
 * values of its own, so executeBindings only clears the flags and runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to that included
 * binding. A change reported by the included binding sets bit 1 through onFieldChange, so a new
 * pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dairy.DairyViewModel;
import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;

public class DashboardBinding2 extends ScreenSheetBinding {

    public static final SparseIntArray VIEW_IDS;

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Bit 1 marks a change in the included binding and bit 4 a full invalidation; no step tells
     * them apart, so any non-zero value only means work is pending.
     */
    public long dirtyFlags;

    static {
        // The include sits inside slot 1, the AppBarLayout, and its binding fills slot 2 of the
        // five-slot array.
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"dashboard_toolbar_layout"}, new int[]{2}, new int[]{2131558543});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content, 3);
        // This key fills slot 4, which the constructor casts to ScreenInfo, while R.id.content
        // fills slot 3 as the FrameLayout.
        VIEW_IDS.put(2131363903, 4);
    }

    public DashboardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private DashboardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[1], (FrameLayout) bindings[3], (ScreenInfo) bindings[4], (ProfileCardBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((ScreenSheetBinding) this).appBar.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        ViewDataBinding binding = ((ScreenSheetBinding) this).content;
        if (binding != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this screen.
            setContainedBinding(binding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(((ScreenSheetBinding) this).content);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return ((ScreenSheetBinding) this).content.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the constructor; the included binding is invalidated as well,
            // so both rebind on the next pass.
            this.dirtyFlags = 4L;
        }
        ((ScreenSheetBinding) this).content.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ProfileCardBinding profileCardBinding = (ProfileCardBinding) obj;
        // fieldId 0 means all properties of the included binding changed; returning true makes the
        // framework request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.databinding.ScreenSheetBinding
    public void setState(DairyViewModel dairyViewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding gives the included layout the same lifecycle owner as this screen for any
        // LiveData it observes.
        super.setLifecycleOwner(lifecycleOwner);
        ((ScreenSheetBinding) this).content.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Id 70 is accepted and its value cast to DairyViewModel, so another type throws
        // ClassCastException; every other id returns false.
        if (70 == variableId) {
            DairyViewModel dairyViewModel = (DairyViewModel) obj;
            return true;
        }
        return false;
    }
}
