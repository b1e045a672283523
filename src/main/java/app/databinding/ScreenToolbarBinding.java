/*
 * Connects a screen layout with an app bar, a fragment container and a ScreenInfo view, and
 * includes a toolbar layout whose own binding becomes a child of this one. mapBindings uses
 * includedLayouts to build the child binding in slot 2 and indexedViewIds for slots 3 and 4.
 * invalidateAll and hasPendingBindings forward to the toolbar binding. executeBindings sets the
 * toolbar text from a string resource after a full invalidate, then runs the toolbar's own
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;

public class ScreenToolbarBinding extends ScreenHeaderBinding  {
    /**
     * Bit 1 marks a change reported by the toolbar binding and bit 2 a full invalidate; the
     * constructor's invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1;

    public ScreenToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Passes includedLayouts, so the include inside slot 1 is inflated as its own binding
        // rather than mapped as a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, ScreenToolbarBinding.indexedViewIds));
    }

    private ScreenToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for watching the included toolbar binding.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (FragmentContainerView) bindings[3], (ScreenInfo) bindings[4], (ToolbarBaseBinding) bindings[2]);
        this.appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the toolbar binding to this one, which is needed before invalidateAll and
        // executeBindingsOn drive it.
        this.setContainedBinding(toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    static {
        // Declares that the view in slot 1 holds one include; its binding goes into slot 2.
        ScreenToolbarBinding.includedLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        ScreenToolbarBinding.indexedViewIds.put(R.id.content, 3);
        ScreenToolbarBinding.indexedViewIds.put(2131363902, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there is any dirty field if so then this variable is dirty
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here, even when this
        // binding's own word is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the child too means the toolbar redraws all its bindings on the next pass,
        // not only the text set here.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // the included toolbar binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 1. executeBindings tests only bit 2, so a toolbar change does not
                // re-apply the resource text.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True only after invalidateAll, for example at construction, when the word is 2.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131953181, toolbar);
        }
        // Runs the toolbar binding's pending work after this binding's own step, whether or not
        // this pass changed anything.
        executeBindingsOn(toolbar);
    }

}
