/*
 * Binds a layout rooted at a ConstraintLayout that repeats the same included layout three times,
 * with twenty-two other views found by id and no variables. The static tables tell mapBindings
 * where each include and each id goes in a 26-slot array. The constructor casts the slots, links
 * the three include bindings to this one and marks everything dirty. Each include is a tracked
 * local field, so a change it reports sets its own dirty bit. invalidateAll, hasPendingBindings
 * and executeBindings each pass through to all three includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked","deprecation"})
public class PawPointsBinding extends BaseLottieTimerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: the root at 0, the three includes at 1 to 3 and the ids at 4 to 25.
        // setIncludes(0, ...) places the includes under the view in slot 0, each named by its
        // layout's name.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"paw_point_amount_layout", "paw_point_amount_layout", "paw_point_amount_layout"},
            new int[] {1, 2, 3},
            new int[] {2131559159, 2131559159, 2131559159});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362852, 4);
        sViewsWithIds.put(2131362858, 5);
        sViewsWithIds.put(2131364535, 6);
        sViewsWithIds.put(2131364664, 7);
        sViewsWithIds.put(2131364703, 8);
        sViewsWithIds.put(2131364521, 9);
        sViewsWithIds.put(2131363223, 10);
        sViewsWithIds.put(2131362847, 11);
        sViewsWithIds.put(2131362846, 12);
        sViewsWithIds.put(2131364519, 13);
        sViewsWithIds.put(2131362848, 14);
        sViewsWithIds.put(2131364676, 15);
        sViewsWithIds.put(2131363233, 16);
        sViewsWithIds.put(2131362863, 17);
        sViewsWithIds.put(2131362862, 18);
        sViewsWithIds.put(2131364674, 19);
        sViewsWithIds.put(2131364700, 20);
        sViewsWithIds.put(2131363238, 21);
        sViewsWithIds.put(2131362865, 22);
        sViewsWithIds.put(2131362864, 23);
        sViewsWithIds.put(2131364698, 24);
        sViewsWithIds.put(2131363278, 25);
    }

    public PawPointsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array: each include becomes its own
        // binding, and views with an id are placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PawPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include, which is why onFieldChange handles ids
        // 0 to 2; slots 1, 2 and 3 go in as IconTextBinding10 objects.
        super(bindingComponent, root, 3
            , (IconTextBinding10) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (IconTextBinding10) bindings[2]
            , (IconTextBinding10) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.app.dravano.ui.widgets.TimerTextView) bindings[8]);
        // Each include must be linked to this binding before invalidateAll below, so a rebind
        // requested by an include is forwarded to this parent instead of scheduling one of its
        // own.
        setContainedBinding(this.headerInclude);
        this.rowFour.setTag(null);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.badgeInclude);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the bit for no particular field; the includes are invalidated
                // separately by the next calls.
                mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        badgeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include counts even when this binding is clean, so the whole
        // tree is checked.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (badgeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        switch (localFieldId) {
            case 0 :
                // Example: onFieldChange(1, obj, 0) ORs in 0x2 and returns true; onFieldChange(1,
                // obj, 5) returns false and leaves the flags alone; a localFieldId of 3 or more
                // matches no case and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being tested, so every pass asks all three includes, in
        // turn, to run their own pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerInclude);
        androidx.databinding.ViewDataBinding.executeBindingsOn(badgeInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerInclude
        flag 1 (0x2L): headerInclude
        flag 2 (0x4L): badgeInclude
        flag 3 (0x8L): null
    flag mapping end*/
}
