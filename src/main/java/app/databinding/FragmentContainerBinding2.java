/*
 * A concrete binding for a screen with a LinearLayout root, an AppBarLayout holding an included
 * view_toolbar layout (a ToolbarBaseBinding), and a FragmentContainerView. When bit 0x2 is set,
 * executeBindings sets the toolbar's enabled flag to true and then runs the toolbar's pending
 * bindings. invalidateAll and hasPendingBindings also reach into the included binding. A field id
 * 0 change from the toolbar sets bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public class FragmentContainerBinding2 extends FragmentContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;

    public long dirtyFlags = -1;
    static {
        // The array has four slots: 0 is the root LinearLayout, 1 is the AppBarLayout containing
        // the include, 2 is the included binding, and 3 is the fragment container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_toolbar"},
                new int[] {2}, new int[] {2131559258});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363510, 3);
    }

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private FragmentContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // A local field count of 1 reserves observed slot 0 for the included toolbar binding.
        super(bindingComponent, root, 1,
                (FragmentContainerView) views[3], (ToolbarBaseBinding) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        ((AppBarLayout) views[1]).setTag(null);
        // Registering the child routes its changes to onFieldChange with localFieldId 0.
        setContainedBinding(this.includedLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a change made during this pass schedules a
            // new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2, from invalidateAll, reaches this step. For example, flags of 2 after
        // construction set the enabled flag, while flags of 1 from a toolbar change skip it.
        if ((dirtyFlags & 0x2L) != 0) {
                this.includedLayout.setEnabledFlag(Boolean.TRUE);
        }
        // This runs after setEnabledFlag, so the toolbar applies the new value in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than ORing, so a pending 0x1 bit is replaced.
            this.dirtyFlags = 2;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child keeps its own flags, so it is checked separately after this binding's own
        // flags.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ToolbarBaseBinding IncludedLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
