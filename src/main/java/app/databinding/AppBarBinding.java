/*
 * Binds an app-bar screen whose root ConstraintLayout holds an AppBarLayout with an included
 * toolbar layout, a RecyclerView, a ScreenInfo, a Guideline and a CustomPointsToast. The
 * constructor maps the inflated views into a seven-slot array, hands them to the superclass, links
 * the included binding held in footerHolder and marks everything dirty. dirtyFlags is shared state
 * guarded by synchronized(this): invalidateAll sets bit 2 and a change reported by the included
 * binding sets bit 1. executeBindings reads and clears the flags, applies the title text only when
 * bit 2 was set, then rebinds the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarBinding extends AppBarListBinding8 {
    /**
     * One entry per binding slot, matching the seven slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        // Slot 1's view contains the "view_toolbar" include, whose binding goes to slot 2.
        AppBarBinding.includedLayouts.setIncludes(1, new String[] { "view_toolbar" }, new int[] { 2 }, new int[] { 2131559258 });
        // Views found by id fill slots 3 to 6; slots 0 to 2 are taken by the root, the app bar and
        // the include.
        viewIdIndexes.put((int)2131363796, (int)3);
        viewIdIndexes.put((int)2131363903, (int)4);
        viewIdIndexes.put((int)2131362745, (int)5);
        viewIdIndexes.put((int)2131362365, (int)6);
    }
    
    public AppBarBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, AppBarBinding.includedLayouts, AppBarBinding.viewIdIndexes));
    }
    
    private AppBarBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout)bindings[1], (CustomPointsToast)bindings[6], (Guideline)bindings[5], (RecyclerView)bindings[3], (ScreenInfo)bindings[4], (ToolbarBaseBinding)bindings[2]);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // 2.
        this.dirtyFlags = -1L;
        this.appBarLayout.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Linking the included binding routes its rebind requests through this binding; the step
        // is skipped when the include slot is empty.
        ViewDataBinding binding = this.footerHolder;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Registers this binding on the root view so DataBindingUtil.getBinding(view) can find it.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    /**
     * Pending if this binding still has dirty bits or the included toolbar binding has its own
     * unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.footerHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change flagged while the rebind
            // runs is kept for the next pass rather than lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The toolbar title is bound only on a full rebind
        if ((dirty & 2L) != 0L) {
            // Example: after the constructor dirty is 2, so the text is set; a later toolbar
            // change leaves dirty as 1, 1 & 2 is 0, and only the include below is rebound.
            BindingAdapters.setTextFromResource(getRoot(), 2131953195, this.footerHolder);
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(this.footerHolder);
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind; assigning rather than OR-ing drops bit 1, and the
            // include is rebound on either path anyway.
            this.dirtyFlags = 2L;
        }
        // Invalidates the include too, so its next pass rebinds everything before requestRebind
        // schedules this one.
        this.footerHolder.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeFooterHolder = false;
        // Local field 0 is the only observed slot, matching the localFieldCount of 1 passed to the
        // superclass.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                onChangeFooterHolder = this.onChangeFooterHolder((ToolbarBaseBinding)object, fieldId);
                return onChangeFooterHolder;
            }
        }
    }
    
    private boolean onChangeFooterHolder(final ToolbarBaseBinding toolbarBaseBinding, final int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id of the toolbar binding is
        // ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR-ing keeps a pending bit 2 from a full invalidation.
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public static AppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the default component; the binding returned is whichever
        // class data binding maps to that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_games_saved_treats, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
