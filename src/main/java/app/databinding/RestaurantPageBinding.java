/*
 * Binds a page with an app bar, a collapsing toolbar, several lists and two included layouts whose
 * bindings are nested inside this one. The page has no variables, so each pass only clears its own
 * flags and runs the pending work of both nested bindings. invalidateAll resets both children and
 * hasPendingBindings asks both. A change reported by either child marks the page dirty through
 * onFieldChange. Construction maps nineteen slots, hands them to the superclass, attaches both
 * children, tags the root and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RestaurantPageBinding extends RestaurantMenuBinding {

    /**
     * Two includes: the one inside the view in slot 1 lands in slot 4, and the one inside slot 2
     * lands in slot 3; there are 19 slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 5 to 18; slots 0 to 4 come from the root, the two include hosts and
     * the two includes.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Flag bits: 0x1 toolbarContainer changed, 0x2 partnerTopContainer changed, 0x4 full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includes;
        includes.setIncludes(1
                , new String[]{"layout_restaurant_toolbar"}
                , new int[]{4}
                , new int[]{2131559011});
        includes.setIncludes(2
                , new String[]{"layout_partner_page_top"}
                , new int[]{3}
                , new int[]{2131559003});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363842, 5);
        sparseIntArray.put(2131361961, 6);
        sparseIntArray.put(2131362954, 7);
        sparseIntArray.put(2131364205, 8);
        sparseIntArray.put(2131364683, 9);
        sparseIntArray.put(2131362425, 10);
        sparseIntArray.put(2131362617, 11);
        sparseIntArray.put(2131362616, 12);
        sparseIntArray.put(2131362615, 13);
        sparseIntArray.put(2131362614, 14);
        sparseIntArray.put(2131364684, 15);
        sparseIntArray.put(2131363149, 16);
        sparseIntArray.put(2131363823, 17);
        sparseIntArray.put(2131362122, 18);
    }

    public RestaurantPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds));
    }

    private RestaurantPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, one per nested binding. Slots are cast to the view types the
        // superclass expects, in its parameter order rather than slot order.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (com.app.dravano.v2.ui.restaurant.widget.ViewCartButton) bindings[18]
                , (com.app.dravano.ui.widgets.DeliveryTypeView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[16]
                , (ChipGroupBinding4) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ToolbarWithCheckBinding) bindings[4]
                , (android.widget.Space) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Both children are attached as contained bindings, so their rebind requests are routed
        // through this page.
        if (this.partnerTopContainer != null) {
            setContainedBinding(this.partnerTopContainer);
        }
        // Tagged views have their binding tag cleared once located; collapsing and
        // llDeliveryTiming are cleared here like the root above.
        this.collapsing.setTag(null);
        if (this.toolbarContainer != null) {
            setContainedBinding(this.toolbarContainer);
        }
        this.llDeliveryTiming.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0;
        }
        // Each child keeps its own dirty flags, so both are executed explicitly after the page
        // clears its own.
        executeBindingsOn(partnerTopContainer);
        executeBindingsOn(toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the page, and the first child found
        // pending ends the check.
        if (partnerTopContainer.hasPendingBindings()) {
            return true;
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // Overwrites any pending child bits 0x1 and 0x2, because the full pass covers both
            // children.
            this.mDirtyFlags = 4L;
        }
        // Both children are reset too, so a full refresh reaches their views.
        partnerTopContainer.invalidateAll();
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object observable, int fieldId ) {
        // Local field 0 is the ToolbarWithCheckBinding child and local field 1 the
        // ChipGroupBinding4 child; any other id returns false.
        switch ( localFieldId ) {
            case 0 :  {
                return onChangeSectionView((ToolbarWithCheckBinding ) observable, fieldId);
            }
            case 1 :  {
                return onChangeFooterSection((ChipGroupBinding4) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeSectionView(ToolbarWithCheckBinding observable, int fieldId ) {
        // Only the whole-object change id 0 counts; it sets 0x1 and returns true, so the base
        // class requests a rebind.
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
    private boolean onChangeFooterSection(ChipGroupBinding4 observable, int fieldId ) {
        // Same as above for the second child, but sets 0x2. For example, flags 0x1 become 0x3 once
        // both children have reported.
        switch (fieldId) {
            case 0 :  {
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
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
