/*
 * Binds a material picker screen to typed fields: pager and tabs, a scroll view, text views, a
 * quantity picker, lists and an app bar holding an included toolbar. On a full invalidation it
 * sets the toolbar's text from a fixed string resource. Bit 0x1 of mDirtyFlags marks a change
 * reported through toolbarContainer, and bit 0x2 marks invalidateAll. The constructor ends in
 * invalidateAll, so the first pass applies the text. Each later pass rebinds the toolbar and
 * reapplies the text only if invalidated again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class MaterialPickerBinding extends ProductDetailBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Twenty-four slots. The view in slot 1 hosts the toolbar include in slot 2, and the id
        // map below fills slots 3 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{2}, new int[]{2131559258});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362324, 3);
        sViewsWithIds.put(2131362948, 4);
        sViewsWithIds.put(2131362003, 5);
        sViewsWithIds.put(2131362832, 6);
        sViewsWithIds.put(2131362002, 7);
        sViewsWithIds.put(2131362963, 8);
        sViewsWithIds.put(2131362955, 9);
        sViewsWithIds.put(2131362956, 10);
        sViewsWithIds.put(2131363965, 11);
        sViewsWithIds.put(2131362961, 12);
        sViewsWithIds.put(2131362949, 13);
        sViewsWithIds.put(2131363709, 14);
        sViewsWithIds.put(2131364880, 15);
        // The barrier is keyed by its named resource constant, not a literal. It lands in slot 16,
        // which the constructor casts to Barrier.
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(2131362317, 17);
        sViewsWithIds.put(2131363653, 18);
        sViewsWithIds.put(2131361924, 19);
        sViewsWithIds.put(2131363488, 20);
        sViewsWithIds.put(2131363491, 21);
        sViewsWithIds.put(2131363490, 22);
        sViewsWithIds.put(2131363903, 23);
    }

    public MaterialPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private MaterialPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[19]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (com.app.dravano.ui.widgets.MaterialQuantityPicker) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (com.app.dravano.v2.widget.ScreenInfo) bindings[23]
                , (android.widget.TextView) bindings[11]
                , (ToolbarBaseBinding) bindings[2]
                , (android.widget.TextView) bindings[15]
        );
        this.mDirtyFlags = -1L;
        // Clears the tags on the two views the binding holds directly, after the layout has been
        // mapped.
        this.appBar.setTag(null);
        this.contentLayout.setTag(null);
        // Links the included toolbar so that its rebind requests go through this binding.
        setContainedBinding(this.toolbarContainer);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is reserved for full invalidation, apart from the 0x1 child-change bit, so
            // executeBindings can tell them apart.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding keeps the whole screen pending.
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((ToolbarBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(ToolbarBaseBinding DataModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: a toolbar change on fieldId 0 turns flags of 0 into 0x1. The next
                    // executeBindings then rebinds only the toolbar.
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
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change made mid-pass is
            // not wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flags of 0x1 alone fail this test. Flags of 0x2 or 0x3 pass it and set the toolbar text.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setTextFromResource(getRoot(), 2131952981, toolbarContainer);
        }
        // Runs after the text call so that the toolbar's own bindings apply on every pass.
        executeBindingsOn(toolbarContainer);
    }
}
