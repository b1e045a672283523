/*
 * Binds a tabbed screen: an app bar, a TabLayout and a ViewPager2 inside a ConstraintLayout, plus
 * an included toolbar layout held as a child binding. The static tables place the toolbar include
 * in slot 2 and the other views in slots 3 to 5. Dirty bit 1 records a change in the child and bit
 * 2 a full invalidation. executeBindings applies a string resource through BindingAdapters only in
 * the full case, and it runs the child's bindings afterwards in every pass.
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

public class TabbedPagerBinding extends PagerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Six slots. The view in slot 1 contains the toolbar include, which lands in slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(1, new String[] {"view_toolbar"}, new int[] {2}, new int[] {2131559258});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361963, 3);
        sViewsWithIds.put(2131364182, 4);
        sViewsWithIds.put(2131362263, 5);
    }

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (AppBarLayout)objArr[3], (ViewPager2)objArr[5], (TabLayout)objArr[4], (ToolbarBaseBinding)objArr[2]);
        mDirtyFlags = -1;
        ((ConstraintLayout)objArr[0]).setTag(null);
        ((ConstraintLayout)objArr[1]).setTag(null);
        // appbar is the contained binding and is attached only if mapBindings found it.
        if(appbar != null) {
            setContainedBinding(appbar);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 2;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }    
        if(appbar.hasPendingBindings()) {
            return true;
        }        
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then cleared under the lock, so a change reported during
            // the pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 is only set by invalidateAll()
        if((dirtyFlags & 2) != 0) {
            // Runs for flags 2 or 3. Flags of 1, from a toolbar change alone, skip this and only
            // rerun the toolbar below.
            BindingAdapters.setTextFromResource(getRoot(), 2131952945, appbar);
        }
        // The child's bindings run after the text step in every pass.
        executeBindingsOn(appbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
        }        
        return false;
    }

    private boolean onChangeToolbar(ToolbarBaseBinding toolbar, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
