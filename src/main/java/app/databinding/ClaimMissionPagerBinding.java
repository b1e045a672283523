/*
 * Binds a pager screen made of a tab layout, a ViewPager2 and one included banner layout whose own
 * binding is nested inside this one. This binding holds no variables, so its only work is to keep
 * the nested banner binding in step. invalidateAll resets the child too, executeBindings runs the
 * child's pending work, and hasPendingBindings asks the child. A change reported by the child
 * marks this binding dirty through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ClaimMissionPagerBinding extends PagerTabsBinding {

    /**
     * The include sits inside the view in slot 0, and its binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change reported by the included banner binding and bit 0x2 a full
     * invalidation; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized like the bindings array, with four slots.
        ViewDataBinding.IncludedLayouts includes =
                new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0
                , new String[]{"lyt_claim_mission_banner"}
                , new int[]{1}
                , new int[]{2131559057});

        // Id-to-slot map for the two views found by id, slots 2 and 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364187, 2);
        sparseIntArray.put(2131363387, 3);
    }

    public ClaimMissionPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ClaimMissionPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included banner binding is observed as local field 0.
        super(bindingComponent, root, 1
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (CardItemBinding) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this binding instead of running on their own.
        if (this.containerView != null) {
            setContainedBinding(this.containerView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0;
        }
        // The child keeps its own dirty flags, so its pending work is run explicitly after this
        // binding clears its own.
        executeBindingsOn(containerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( this.mDirtyFlags != 0 ) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (containerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            // Replaces any pending 0x1, since a full pass covers banner changes as well.
            this.mDirtyFlags = 2L;
        }
        // The child is reset as well, so a full refresh also reaches the banner views.
        containerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object observable, int fieldId ) {
        // Only local field 0, the included banner, is observed; any other id returns false.
        switch ( localFieldId ) {
            case 0 :  {
                return onChangeHeaderSection((CardItemBinding ) observable, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeHeaderSection(CardItemBinding observable, int fieldId ) {
        // Field id 0 is the whole-object change id, and any specific property id is ignored.
        // Returning true makes the base class request a rebind. For example, a change with field 0
        // turns flags 0 into 0x1.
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
        return true;
    }

}
