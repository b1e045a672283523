/*
 * Binds a page with an app bar, a toolbar, two lists, a scroll view and an included banner layout
 * whose binding is nested in this one. The page holds no variables. Its binding work is only to
 * keep the nested banner binding in step: it invalidates the banner with the page, runs the
 * banner's pending work in each pass and reports the banner's pending state. The banner is
 * observed as local field 0, so a change it reports marks the page dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class GemsBannerPageBinding extends ToolbarAppBarBinding {

    /**
     * The banner include sits inside the view in slot 1 and its binding lands in slot 2; the array
     * has 12 slots in all.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 3 to 11; slots 0 to 2 come from the root, the inner layout and the
     * include.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a banner change and bit 0x2 a full invalidation; zero means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        includes.setIncludes(1
                , new String[]{"layout_gems_banner"}
                , new int[]{2}
                , new int[]{2131558990});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361963, 3);
        sparseIntArray.put(2131364195, 4);
        sparseIntArray.put(2131364422, 5);
        sparseIntArray.put(2131363788, 6);
        sparseIntArray.put(2131362741, 7);
        sparseIntArray.put(2131364822, 8);
        sparseIntArray.put(2131363454, 9);
        sparseIntArray.put(2131364267, 10);
        sparseIntArray.put(2131363810, 11);
    }

    public GemsBannerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private GemsBannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, in its parameter order rather
        // than slot order. The root from slot 0 is passed in too, and localFieldCount is 1 for the
        // banner.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (LayoutImageBinding) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[8]
        );
        // Clears the binding tag on the root container now that mapBindings has located it; the
        // inner layout in slot 1 is cleared the same way below.
        this.container.setTag(null);
        // Attaching the banner as a contained binding sends its rebind requests through this page.
        if (this.layoutGemBanner != null) {
            setContainedBinding(this.layoutGemBanner);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0;
        }
        // The banner keeps its own dirty flags, so its pending work is run explicitly in the
        // page's pass.
        executeBindingsOn(layoutGemBanner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        // Pending work in the banner counts as pending for the page.
        if (layoutGemBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // Replaces any pending 0x1, since the full pass covers banner changes as well.
            this.mDirtyFlags = 2L;
        }
        // The banner is invalidated too, so a full refresh reaches its views.
        layoutGemBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object observable, int fieldId ) {
        // Only local field 0, the banner, is observed; other ids return false.
        switch ( localFieldId ) {
            case 0 :  {
                return onChangeRootLayout((LayoutImageBinding ) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeRootLayout(LayoutImageBinding observable, int fieldId ) {
        // Whole-object change id 0 sets 0x1 and returns true, which makes the base class request a
        // rebind; other field ids are ignored. For example, flags 0x2 become 0x3.
        switch (fieldId) {
            case 0 :  {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable )  {
        // No variables are held; every id reports true and the value is discarded.
        return true;
    }

}
