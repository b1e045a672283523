/*
 * Concrete data binding for fragment_ramadan_listing that owns two included layouts and tracks
 * their changes. The public constructor maps the inflated tree into a six-slot array. The private
 * constructor casts those slots for the superclass, registers the included bindings, and then
 * calls invalidateAll to schedule the first pass. Change callbacks from the includes set bits in
 * dirtyFlags, executeBindings clears those bits and runs each include's bindings, and
 * hasPendingBindings reports work pending here or in either include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class DashboardLayoutBinding extends AppBarRecyclerBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots: 0 is the root, 1 and 2 are containers that each hold one
        // include, 3 and 4 receive the included bindings, and 5 is a view found through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside slot 1 is dashboard_toolbar_layout and lands in slot 3; the include
        // inside slot 2 is ramadan_banner_layout and lands in slot 4.
        sIncludes.setIncludes(1, new String[]{"dashboard_toolbar_layout"},
                        new int[]{3},
                        new int[]{2131558543});
        sIncludes.setIncludes(2, new String[]{"ramadan_banner_layout"},
                        new int[]{4},
                        new int[]{2131559183});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363808, 5);
    }

    // bit 0: banner changed, bit 1: toolbar changed, bit 2: invalidate all
    public long dirtyFlags = -1L;

    public static DashboardLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_ramadan_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public DashboardLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_view) {
        this(bindingComponent, root_view, ViewDataBinding.mapBindings(bindingComponent, root_view, 6, sIncludes, sViewsWithIds));
    }

    private DashboardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange: field 0 is the banner
        // include from slot 4 and field 1 is the toolbar include from slot 3.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[1]
                , (PromoBannerBaseBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (ProfileCardBinding) bindings[3]
                );

        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // setContainedBinding registers each include with this binding as its parent, so a rebind
        // request from an include is passed up to this binding.
        setContainedBinding(this.banner);
        setContainedBinding(this.toolbar);

        // Tagging the root with the binding lets DataBindingUtil.getBinding on the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs last because invalidateAll calls into toolbar and banner, which must already be
        // assigned.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change reported while
        // they execute sets a fresh bit instead of being wiped.
        synchronized (this) {
            this.dirtyFlags = 0;

        }

        // Runs the toolbar include's pending bindings first, then the banner's.
        executeBindingsOn(toolbar);
        executeBindingsOn(banner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding's own flags are checked first; the includes are consulted only when those
        // flags are zero, so a pending change in either include also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any bits set earlier, and the nonzero value
            // keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 4;
        }
        // A full invalidation here also invalidates both includes, so they refresh too.
        toolbar.invalidateAll();
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {

        // localFieldId tells which observed include fired; any id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0:

                return onChangeBanner((PromoBannerBaseBinding) object, localFieldId2);
            case 1:

                return onChangeToolbar((ProfileCardBinding) object, localFieldId2);
        }

        return false;
    }
    private boolean onChangeBanner(PromoBannerBaseBinding localFieldId, int localFieldId2) {

        // Only property id 0 from the include counts as a change; any other id returns false and
        // leaves the flags untouched.
        if (localFieldId2 != 0) {
            return false;
        }

        synchronized (this) {
            // Returning true tells the caller that a rebind is needed.
            dirtyFlags |= 0x1;
            return true;
        }
    }
    private boolean onChangeToolbar(ProfileCardBinding localFieldId, int localFieldId2) {

        if (localFieldId2 != 0) {
            return false;
        }

        synchronized (this) {
            // Bit 1 is kept apart from the banner's bit 0, so both changes can be pending at once;
            // if both fire, the flags become 0x3.
            dirtyFlags |= 0x2;
            return true;
        }
    }
}
