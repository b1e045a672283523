/*
 * Binds a coordinator layout that holds an app bar with an included toolbar binding, a fragment
 * container and a progress bar. The static tables tell mapBindings where each view lands in a
 * five-slot array, and the private constructor hands that array to the superclass. Two dirty bits
 * drive rebinding: 0x1 marks a whole-object change reported by the toolbar, and 0x2 marks a full
 * invalidation. executeBindings takes and clears those bits under the lock, applies the text
 * adapter only on a full invalidation, and then always lets the toolbar rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.BR;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;

@Keep
public class AppBarBinding6 extends AppBarFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Five slots: 0 is the root, 1 the app bar, 2 the toolbar include, and 3 and 4 the views
        // found by id.
        includeBindings = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 hosts the "view_toolbar" include, and its binding is stored in slot
        // 2.
        includeBindings.setIncludes(1,
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {2131559258});
        viewIds = new SparseIntArray();
        // Maps a view id to its slot in the array that mapBindings fills; slots 3 and 4 feed the
        // fragment container and progress bar arguments.
        viewIds.put(2131362666, 3);
        viewIds.put(R.id.progress_bar, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;

    public AppBarBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includeBindings, viewIds));
    }
    @Keep
    private AppBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (FragmentContainerView) bindings[3]
            , (ProgressBar) bindings[4]
            , (ToolbarBaseBinding) bindings[2]
            );
        // Clears the tag that mapBindings read to place this view, now that the binding holds the
        // reference.
        this.appBar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so a rebind request from the toolbar
        // is routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind also reaches the include.
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings rebinds it.
        if (toolbar.hasPendingBindings()) {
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
            return onChangeContainerToolbar((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerToolbar(ToolbarBaseBinding ContainerToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a change that arrives during the rebind
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // flag 0x2 is only set by invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131953208, this.toolbar);
        }
        // Runs on every pass, whatever the bits are: with only 0x1 set, 0x1 & 0x2 is 0, so the
        // adapter is skipped and this call is the only work done.
        executeBindingsOn(toolbar);
    }

}
