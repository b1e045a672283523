/*
 * Binds a layout whose app bar includes a toolbar layout, and wires the nested ToolbarBaseBinding
 * into this one. The public constructor maps the inflated tree into a three-slot array, and the
 * private one casts those slots into the superclass fields. The dirty state lives in mDirtyFlags:
 * invalidateAll sets bit 0x2 and a change reported by the nested binding sets bit 0x1.
 * executeBindings clears the flags under the lock, acts on bit 0x2, and then runs the nested
 * binding's own pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBinding extends AppBarContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots: 0 is the root ConstraintLayout, 1 is the AppBarLayout that hosts the
        // include, and 2 receives the nested toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
    }

    /**
     * Starts with every bit set; the constructor's final invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AppBarToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private AppBarToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (ToolbarBaseBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.toolbarBinding;
        if (binding != null) {
            // Registers the nested binding as contained by this one, so its rebind requests are
            // routed through this binding.
            setContainedBinding(binding);
        }
        // Lets DataBindingUtil.getBinding on the root view find this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, 2 & 0x2 is nonzero, and the adapter runs.
        // After only a nested change they are 1, 1 & 0x2 is 0, and the call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131951769, this.toolbarBinding);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Still pending if the nested toolbar binding has its own unapplied changes, even when
        // this binding's flags are clear.
        if (this.toolbarBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        switch (localFieldId) { case 0 :
            return onChangeToolbarBinding(mode,(ToolbarBaseBinding) object);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(int mode, ToolbarBaseBinding toolbar) {
        // Only mode 0 marks this binding dirty; any other mode returns false and leaves the flags
        // alone.
        switch(mode) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    public static AppBarToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_add_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AppBarToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
