/*
 * Binds a detail screen whose app bar holds an included toolbar layout, and sets that toolbar's
 * text from a fixed string resource. Bit 0x1 of mDirtyFlags marks a change reported by the toolbar
 * binding, and bit 0x2 marks a full invalidation. The constructor ends in invalidateAll, so the
 * first executeBindings sees 0x2 and applies the text. After that, a toolbar change on its own
 * only rebinds the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailTextBinding extends DetailInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nineteen slots. The view in slot 1 hosts the included toolbar in slot 2, and the listed
        // ids fill slots 3 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363523, 3);
        sViewsWithIds.put(2131362927, 4);
        sViewsWithIds.put(2131362332, 5);
        sViewsWithIds.put(2131363709, 6);
        sViewsWithIds.put(2131363521, 7);
        sViewsWithIds.put(2131363827, 8);
        sViewsWithIds.put(2131363530, 9);
        sViewsWithIds.put(2131364217, 10);
        sViewsWithIds.put(2131364218, 11);
        sViewsWithIds.put(2131364850, 12);
        sViewsWithIds.put(2131364858, 13);
        sViewsWithIds.put(2131362206, 14);
        sViewsWithIds.put(2131363583, 15);
        sViewsWithIds.put(2131363588, 16);
        sViewsWithIds.put(2131363587, 17);
        sViewsWithIds.put(2131362164, 18);
    }

    public DetailTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (ToolbarBaseBinding) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
        );
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the toolbar binding so that its rebind requests go through this binding.
        setContainedBinding(this.dataModel);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the first pass rebinds the toolbar as well as applying the
        // text here.
        this.dataModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending for this binding, even when its own bits are
        // clear.
        if (this.dataModel.hasPendingBindings()) {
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
                return onChangeDataModel((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the toolbar marks this binding dirty, with bit 0x1; any other field is
     * ignored.
     */
    private boolean onChangeDataModel(ToolbarBaseBinding DataModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being bound then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2. For example, flags of 0x1 from a toolbar change skip the
        // text call and go straight to the toolbar's own rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131952902, dataModel);
        }
        // Runs the toolbar's pending bindings after the text call has been made on it.
        executeBindingsOn(dataModel);
    }
}
