/*
 * Concrete binding for a scrolling screen of images, lists and texts with four included child
 * bindings. The static tables lay out a 21-slot array for mapBindings, the constructor passes the
 * slots to the superclass and links the children, and the dirty-flag methods give each observed
 * child its own bit while passing work down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

/**
 * Screen binding with four included child bindings: lytPawPoints and three calculator rows.
 * Invalidation, pending checks and rebinds all pass through to each of them.
 */
public class ReferFriendBinding extends HomeScreenBinding3 {

    /**
     * Sized to the same 21 slots as the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit values 1, 2, 4 and 8 record changes on local fields 0 to 3, and 16 is set by
     * invalidateAll. Example: invalidateAll gives 16, a change on local field 2 then gives 20, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public ReferFriendBinding(DataBindingComponent bindingComponent, View view) {
        // Slots 0 and 1 are containers, slot 2 is the container of the three calculator includes,
        // slots 3 to 6 hold the include bindings, and slots 7 to 20 come from viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includes, viewIndexMap));
    }

    private ReferFriendBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Four local fields are declared, one for each case handled in onFieldChange. Slots 3, 4
        // and 5 all come from the same calculator layout, so argument order alone decides which
        // superclass field each one fills.
        super(bindingComponent, view, 4, (ImageView) objArr[7], (ImageView) objArr[13], (ImageView) objArr[14], (ConstraintLayout) objArr[9], (ImageLabelBinding4) objArr[6], (ImageTextBinding16) objArr[3], (ImageTextBinding16) objArr[5], (ImageTextBinding16) objArr[4], (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[15], (RecyclerView) objArr[17], (RecyclerView) objArr[11], (ScreenInfo) objArr[20], (TextView) objArr[8], (TextView) objArr[16], (TextView) objArr[12], (TextView) objArr[19], (TextView) objArr[18], (TextView) objArr[10]);
        this.dirtyFlags = -1;
        // Each child is linked so that its rebind requests route through this binding.
        setContainedBinding(this.lytPawPoints);
        setContainedBinding(this.lytReferFriendOne);
        setContainedBinding(this.lytReferFriendThree);
        setContainedBinding(this.lytReferFriendTwo);
        lytReferralsSpendingAmount.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        


        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        ViewDataBinding.IncludedLayouts geenView = includes;
        // The view in slot 1 contains the currency include, which is bound into slot 6.
        geenView.setIncludes(1, new String[]{"lyt_referral_calculated_currency"}, new int[]{6}, new int[]{2131559077});
        // The view in slot 2 contains three copies of the calculator layout, which are bound into
        // slots 3, 4 and 5 in that order.
        geenView.setIncludes(2, new String[]{"lyt_refer_friend_calculator", "lyt_refer_friend_calculator", "lyt_refer_friend_calculator"}, new int[]{3, 4, 5}, new int[]{2131559076, 2131559076, 2131559076});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362974, 7);
        viewIndexMap.put(2131364248, 8);
        viewIndexMap.put(2131363302, 9);
        viewIndexMap.put(2131364380, 10);
        viewIndexMap.put(2131363811, 11);
        viewIndexMap.put(2131364311, 12);
        viewIndexMap.put(2131363031, 13);
        viewIndexMap.put(2131363032, 14);
        viewIndexMap.put(2131363317, 15);
        viewIndexMap.put(2131364310, 16);
        viewIndexMap.put(2131363793, 17);
        viewIndexMap.put(2131364347, 18);
        viewIndexMap.put(2131364329, 19);
        viewIndexMap.put(2131363903, 20);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children are run one by one after this binding's own flags are cleared.
        executeBindingsOn(this.lytReferFriendOne);
        executeBindingsOn(this.lytReferFriendTwo);
        executeBindingsOn(this.lytReferFriendThree);
        executeBindingsOn(this.lytPawPoints);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child with pending work, in the same order that
        // executeBindings uses.
        if (this.lytReferFriendOne.hasPendingBindings()) {
            return true;
        }
        if (this.lytReferFriendTwo.hasPendingBindings()) {
            return true;
        }
        if (this.lytReferFriendThree.hasPendingBindings()) {
            return true;
        }
        if (this.lytPawPoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies outside the four child bits, so an invalidation is never read as a child
            // change.
            this.dirtyFlags = 16;
        }
        this.lytReferFriendOne.invalidateAll();
        this.lytReferFriendTwo.invalidateAll();
        this.lytReferFriendThree.invalidateAll();
        this.lytPawPoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Each case accepts only field id 0 from its child and sets that child's bit. Any other
        // field id or local field returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0: {
                ImageTextBinding16 row = (ImageTextBinding16) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ImageLabelBinding4 summary = (ImageLabelBinding4) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                ImageTextBinding16 row = (ImageTextBinding16) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                ImageTextBinding16 row = (ImageTextBinding16) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
