/*
 * Binds a ConstraintLayout root that holds an AppBarLayout with an included view_toolbar layout,
 * plus a ViewPager2. On a full rebind, executeBindings passes Boolean.FALSE to setEnabledFlag on
 * the toolbar binding and sets a resource text through BindingAdapters, then runs the toolbar
 * binding. A toolbar field change sets only bit 0x1, which reruns the toolbar binding alone.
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

public class ViewPagerBinding extends AppBarPagerBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: included toolbar binding changed; bit 1: full rebind requested.
    public long dirtyFlags;

    static {
        // Four slots: the view at slot 1 holds the include, whose binding goes to slot 2, and the
        // one id maps the pager to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1,
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {2131559258});
        // view id -> index in the mapped bindings
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362301, 3);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[1], (ViewPager2) bindings[3], (ToolbarBaseBinding) bindings[2]);
        dirtyFlags = -1L;
        appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(dataModel);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step, so bits set during the pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both steps run only after invalidateAll: its value 2 passes the 2 & 0x2 test, while a
        // toolbar change alone leaves 1, which does not.
        if ((dirtyFlags & 0x2) != 0) {
            dataModel.setEnabledFlag(Boolean.FALSE);
            BindingAdapters.setTextFromResource(getRoot(), 2131952308, dataModel);
        }
        executeBindingsOn(dataModel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dataModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending toolbar bits are replaced by the full-rebind
                // bit.
                dirtyFlags = 2;
        }
        dataModel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataModel(ToolbarBaseBinding DataModel, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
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
