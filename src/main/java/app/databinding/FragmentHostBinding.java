/*
 * Binds a host screen layout that holds a fragment container, two images, a group, a screen info
 * view and an included toolbar. Its only bound step sets text from a resource on the toolbar
 * binding, and that step runs only after invalidateAll has set bit 2. Bit 1 comes from
 * onFieldChange when the toolbar reports a change, and it only leads to the toolbar being executed
 * again. Invalidation and pending checks cover the included toolbar too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentHostBinding extends ScreenGroupBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Eight slots: 0 is the root, 1 the AppBarLayout holding the include, 2 the toolbar binding,
     * and 3 to 7 the views named in VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
    public long dirtyFlags;

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362970, 3);
        VIEW_IDS.put(2131363047, 4);
        VIEW_IDS.put(2131363898, 5);
        VIEW_IDS.put(2131362675, 6);
        // The constructor casts slots 3 and 4 to ImageView, 5 to Group, 6 to FragmentContainerView
        // and 7 to ScreenInfo, so a changed value here needs a matching cast.
        VIEW_IDS.put(2131363902, 7);
    }

    public FragmentHostBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private FragmentHostBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[1], (FragmentContainerView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[4], (Group) bindings[5], (ScreenInfo) bindings[7], (ToolbarBaseBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((ScreenGroupBinding) this).appBar.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ViewDataBinding binding = ((ScreenGroupBinding) this).content;
        if (binding != null) {
            // Registering the toolbar as contained routes its rebind requests through this screen.
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only a full invalidation sets bit 2, so a toolbar change (bit 1) does not repeat the
        // text step.
        if ((flags & 2) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131952092, ((ScreenGroupBinding) this).content);
        }
        // Runs on every pass, after the text step.
        executeBindingsOn(((ScreenGroupBinding) this).content);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return ((ScreenGroupBinding) this).content.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ((ScreenGroupBinding) this).content.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBaseBinding toolbarBaseBinding = (ToolbarBaseBinding) obj;
        // fieldId 0 means all toolbar properties changed; returning true asks the framework for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
