/*
 * Binds a large order-tracking screen for OrderTrackingBinding4: a constraint layout with an app
 * bar, cards, lists, groups, many texts and five included layouts whose bindings become children.
 * The include table fills slots 4 to 8 under three parent views, and the id table places 29 more
 * views in slots 9 to 37. Bits 1 to 16 of mDirtyFlags record changes reported by the five observed
 * children, and bit 32 marks a full invalidate. Only bit 32 triggers
 * BindingAdapters.setTextFromResource, while every run also executes all five child bindings in a
 * fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.OrderTrackingView;
import com.app.dravano.R;
import com.google.android.material.appbar.AppBarLayout;

public class OrderTrackingBinding5 extends OrderTrackingBinding4 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // There are 38 slots: root 0, parent views 1 to 3, included bindings 4 to 8, and views
        // found by id 9 to 37.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(38);
        sIncludes = includedLayouts;
        // The view in slot 1 includes view_toolbar, with its binding in slot 4.
        includedLayouts.setIncludes(1, new String[]{"view_toolbar"}, new int[]{4}, new int[]{2131559258});
        // The view in slot 2 holds three includes in slots 5, 6 and 7. Two of them come from the
        // same layout, layout_order_charges, so each gets its own binding and slot.
        sIncludes.setIncludes(2, new String[]{"rider_info_layout", "layout_order_charges", "layout_order_charges"}, new int[]{5, 6, 7}, new int[]{2131559195, 2131559000, 2131559000});
        // The view in slot 3 includes one invoice-details layout, with its binding in slot 8.
        sIncludes.setIncludes(3, new String[]{"layout_invoice_and_other_details"}, new int[]{8}, new int[]{2131558993});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131363103, 9);
        sViewIds.put(2131363535, 10);
        sViewIds.put(2131363534, 11);
        sViewIds.put(2131361982, 12);
        sViewIds.put(2131363526, 13);
        sViewIds.put(2131363528, 14);
        sViewIds.put(2131364353, 15);
        sViewIds.put(2131363652, 16);
        sViewIds.put(2131363827, 17);
        sViewIds.put(2131364828, 18);
        sViewIds.put(2131364217, 19);
        sViewIds.put(2131364218, 20);
        sViewIds.put(2131362381, 21);
        sViewIds.put(2131363119, 22);
        sViewIds.put(2131364587, 23);
        sViewIds.put(2131364488, 24);
        sViewIds.put(2131364157, 25);
        sViewIds.put(2131362315, 26);
        sViewIds.put(2131363562, 27);
        sViewIds.put(2131364222, 28);
        sViewIds.put(2131364282, 29);
        // This one entry uses the R imported in this file; the last entry uses the fully qualified
        // app R.
        sViewIds.put(R.id.content, 30);
        sViewIds.put(2131363561, 31);
        sViewIds.put(2131364159, 32);
        sViewIds.put(2131364857, 33);
        sViewIds.put(2131364855, 34);
        sViewIds.put(2131362164, 35);
        sViewIds.put(2131363536, 36);
        sViewIds.put(com.app.dravano.R.id.container, 37);
    }

    public OrderTrackingBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, sIncludes, sViewIds));
    }

    private OrderTrackingBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of local observed fields, and it matches onFieldChange handling
        // local ids 0 to 4. The arguments are passed in the superclass's parameter order, not in
        // slot order. For example, slot 7 is passed early and slot 6 is passed last, both as
        // TitleRowBinding.
        super(bindingComponent, view, 5, (AppBarLayout) bindings[1], (View) bindings[12], (TextView) bindings[35], (ImageButton) bindings[26], (LinearLayout) bindings[37], (CoordinatorLayout) bindings[30], (CardView) bindings[21], (ImageView) bindings[9], (ImageView) bindings[22], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[10], (View) bindings[36], (TextView) bindings[31], (TextView) bindings[27], (TitleRowBinding) bindings[7], (TextGridBinding) bindings[8], (RecyclerView) bindings[16], (ImageConstraintBinding) bindings[5], (RecyclerView) bindings[17], (Group) bindings[25], (TextView) bindings[32], (ToolbarBaseBinding) bindings[4], (TextView) bindings[19], (TextView) bindings[20], (OrderTrackingView) bindings[28], (TextView) bindings[24], (TextView) bindings[29], (TextView) bindings[23], (TextView) bindings[15], (View) bindings[18], (Group) bindings[34], (TextView) bindings[33], (TitleRowBinding) bindings[6]);
        this.mDirtyFlags = -1;
        // Clears the tags left on the app bar, the root and the two other include parents, slots 2
        // and 3.
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // Each of the five contained bindings is linked to this one as its containing binding, and
        // each link is skipped if its field is null.
        ViewDataBinding viewDataBinding = this.paymentMethodLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.secondMarker;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.riderInfoLayout;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.toolbarContainer;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.walletLayout;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        // Uses the data binding library's R explicitly, because the bare R in this file refers to
        // the app's resources.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones value with 32 and invalidates every child.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags together under the lock, so a flag set afterwards waits
            // for the next run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 32 leads to the adapter call. After invalidateAll, flags are 32 and 32 & 32 =
        // 32, so it runs. After onFieldChange(1, x, 0), flags are 2 and 2 & 32 = 0, so it is
        // skipped.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131952808, this.toolbarContainer);
        }
        // The children run after this binding's own work and in this order on every pass, whatever
        // the flags were.
        executeBindingsOn(this.toolbarContainer);
        executeBindingsOn(this.riderInfoLayout);
        executeBindingsOn(this.walletLayout);
        executeBindingsOn(this.paymentMethodLayout);
        executeBindingsOn(this.secondMarker);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child in the same order
        // executeBindings uses; the first pending one ends the check with true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (this.riderInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (this.walletLayout.hasPendingBindings()) {
            return true;
        }
        if (this.paymentMethodLayout.hasPendingBindings()) {
            return true;
        }
        if (this.secondMarker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops any child-change bits 1 to 16 already set, because
            // a full rebind covers them.
            this.mDirtyFlags = 32;
        }
        this.toolbarContainer.invalidateAll();
        this.riderInfoLayout.invalidateAll();
        this.walletLayout.invalidateAll();
        this.paymentMethodLayout.invalidateAll();
        this.secondMarker.invalidateAll();
        // Scheduled only after all five children are marked, so the coming pass sees every one of
        // them invalid.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is observed as a TextGridBinding; fieldId 0 on it sets bit 1.
        if (localFieldId == 0) {
            TextGridBinding textGrid = (TextGridBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        // Local id 1 is observed as an ImageConstraintBinding, and it uses bit 2.
        if (localFieldId == 1) {
            ImageConstraintBinding imageConstraint = (ImageConstraintBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        // Local id 2 is observed as a TitleRowBinding, and it uses bit 4.
        if (localFieldId == 2) {
            TitleRowBinding titleRow = (TitleRowBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        // Local id 3 is observed as a ToolbarBaseBinding, and it uses bit 8.
        if (localFieldId == 3) {
            ToolbarBaseBinding toolbar = (ToolbarBaseBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
        // Ids above 4, and negative ids, report no change.
        if (localFieldId != 4) {
            return false;
        }
        TitleRowBinding titleRow = (TitleRowBinding) object;
        // Local id 4, the second TitleRowBinding, uses bit 16. Each local id sets its own power of
        // two, so several changes accumulate. For example, ids 0 and 4 together give flags 1 | 16
        // = 17.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }
}
