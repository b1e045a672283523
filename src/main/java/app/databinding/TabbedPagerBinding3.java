/*
 * Concrete binding for a screen with an app bar holding an included toolbar, a TabLayout and a
 * ViewPager2. mapBindings fills five slots: 0 is the root, 1 is the app bar, 2 is the included
 * view_toolbar binding, and 3 and 4 are the ids in sViewsWithIds. The included ToolbarBaseBinding
 * is local field 0, so its changes mark this binding dirty, and invalidation, pending checks and
 * execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBinding3 extends AppBarPagerBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public TabbedPagerBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private TabbedPagerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed as the local field count reserves field 0, the one onFieldChange handles
        // for the toolbar include.
        super(bindingComponent, view, 1,
                (AppBarLayout) bindings[1],
                (ViewPager2) bindings[4],
                (TabLayout) bindings[3],
                (ToolbarBaseBinding) bindings[2]);
        this.mDirtyFlags = -1;
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Link the included toolbar binding back to this binding
        ViewDataBinding binding = this.toolbarInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeToolbarInclude(ToolbarBaseBinding toolbarBaseBinding, int i) {
        // Only fieldId 0, the whole-object change, marks this binding dirty, and every other id
        // returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the toolbar has changes not yet applied.
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests the toolbar setup in executeBindings, and bit 1 is what toolbar
            // change notifications set.
            this.mDirtyFlags = 2;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarInclude((ToolbarBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, and since 2 & 2 is non-zero, the toolbar is set up.
        // A toolbar change alone leaves 1, and since 1 & 2 is 0, only executeBindingsOn runs.
        if ((dirtyFlags & 2) != 0) {
            this.toolbarInclude.setEnabledFlag(Boolean.valueOf(false));
            BindingAdapters.setTextFromResource(this.getRoot(), 2131952308, this.toolbarInclude);
        }
        executeBindingsOn(this.toolbarInclude);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includedLayouts2;
        // The include sits inside the view at slot 1, the app bar, and its binding goes to slot 2.
        includedLayouts2.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364183, 3);
        sViewsWithIds.put(2131362301, 4);
    }
}
