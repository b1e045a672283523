/*
 * Binds a layout that has an app bar, a content layout and three included child layouts. The
 * public constructor collects sixteen views with mapBindings. The private constructor casts them
 * into the superclass fields and attaches the three includes as contained bindings. A change
 * reported by a child sets that child's dirty bit (1, 2 or 4), and invalidateAll sets bit 8.
 * executeBindings clears the flags, applies a toolbar text only when bit 8 is set, and then runs
 * the children's pending work. Every method except the constructor reads and writes dirtyFlags
 * inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.v2.widget.slideToActView.SlideToActView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class CharityCheckoutBinding extends CardAppBarBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEWS_WITH_IDS;

    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        INCLUDED_LAYOUTS = includes;
        // setIncludes(1, ...) means the view in bindings slot 1 holds an include tagged
        // view_toolbar, whose child binding is stored in slot 3. The next call puts two includes
        // under slot 2 and stores their bindings in slots 4 and 5.
        includes.setIncludes(1, new String[]{"view_toolbar"}, new int[]{3}, new int[]{2131559258});
        includes.setIncludes(2, new String[]{"lyt_charities_currency_view", "lyt_charity_amount"}, new int[]{4, 5}, new int[]{2131559055, 2131559056});
        // Maps view ids to slots 6 through 15. Together with slots 0 to 5, this fills all 16 slots
        // that mapBindings is told to allocate.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131362971, 6);
        sparseIntArray.put(2131362369, 7);
        sparseIntArray.put(2131362977, 8);
        sparseIntArray.put(2131364257, 9);
        sparseIntArray.put(2131364284, 10);
        sparseIntArray.put(2131363018, 11);
        sparseIntArray.put(2131363030, 12);
        sparseIntArray.put(2131364443, 13);
        sparseIntArray.put(2131364386, 14);
        sparseIntArray.put(2131363967, 15);
    }

    public CharityCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost. Example: flags 9 (child
        // bit 1 plus bit 8) pass the test against 8, so the toolbar text is set. Flags of 2 alone
        // skip the text but still re-run the children below.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 8L) != 0L) {
            BindingAdapters.setTextFromResource(this.getRoot(), 2131953183, this.toolbarContainer);
        }
        // The children were attached with setContainedBinding, so their rebind requests are routed
        // to this binding. These calls are where their pending work runs, in the order toolbar,
        // summary, amount.
        executeBindingsOn(this.toolbarContainer);
        executeBindingsOn(this.lytDonationsSummary);
        executeBindingsOn(this.lytCharityAmount);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding or any of the three children still has work. The lock is
        // released before the children are asked.
        return this.toolbarContainer.hasPendingBindings() || this.lytDonationsSummary.hasPendingBindings() || this.lytCharityAmount.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than OR-ing into them, so the constructor's -1
            // becomes exactly 8. The three children are invalidated too, and one rebind is
            // requested for all of them.
            this.dirtyFlags = 8L;
        }
        this.toolbarContainer.invalidateAll();
        this.lytDonationsSummary.invalidateAll();
        this.lytCharityAmount.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Dispatches by local field id: 0 is the ProfileHeaderBinding2 child, 1 the
        // ToolbarBaseBinding, and 2 the IconTextBinding6. Any other id is reported as not handled.
        if (localFieldId == 0) {
            return onChangeCardToolbarIconBtn((ProfileHeaderBinding2) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeCardToolbarIconBtn((ToolbarBaseBinding) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeCardToolbarIconBtn((IconTextBinding6) obj, fieldId);
    }

    private CharityCheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots map to arguments by index: 1 is the app bar, 6 to 15 are the id-mapped views, 3 to
        // 5 are the included bindings, and 0 is the root ConstraintLayout. The localFieldCount of
        // 3 matches the three observed children.
        super(bindingComponent, view, 3, (AppBarLayout) bindings[1], (CardView) bindings[7], (ShapeableImageView) bindings[6], (ImageView) bindings[8], (AppCompatImageButton) bindings[11], (AppCompatImageButton) bindings[12], (IconTextBinding6) bindings[5], (ProfileHeaderBinding2) bindings[4], (ConstraintLayout) bindings[0], (SlideToActView) bindings[15], (ToolbarBaseBinding) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[13]);
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate bound views, once those views have been
        // collected.
        this.appBar.setTag(null);
        // Attaching a child makes this binding its container, so the child's rebind requests reach
        // this object.
        if (this.lytCharityAmount != null) {
            setContainedBinding(this.lytCharityAmount);
        }
        if (this.lytDonationsSummary != null) {
            setContainedBinding(this.lytDonationsSummary);
        }
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.contentLayout.setTag(null);
        if (this.toolbarContainer != null) {
            setContainedBinding(this.toolbarContainer);
        }
        // Stores this binding under the library's dataBinding tag key, so it can be looked up
        // later from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A fieldId 0 change from the profile header child sets bit 1 and returns true, which asks the
     * runtime for a rebind. Other field ids return false.
     */
    private boolean onChangeCardToolbarIconBtn(ProfileHeaderBinding2 profileHeaderBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * A fieldId 0 change from the toolbar child sets bit 2; other ids return false.
     */
    private boolean onChangeCardToolbarIconBtn(ToolbarBaseBinding toolbarBaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * A fieldId 0 change from the IconTextBinding6 child sets bit 4; other ids return false.
     */
    private boolean onChangeCardToolbarIconBtn(IconTextBinding6 iconTextBinding6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
