/*
 * Binds a large cart layout through a 40-slot view array built from one included
 * layout_promo_brand layout and view ids, and hands those views to the superclass constructor as
 * typed fields. The included layout's binding, a TextOnlyBinding2 held as emptyStatusLayout, is
 * made a contained binding. It is the only part with binding work: executeBindings clears this
 * binding's flags and runs the child's bindings, and hasPendingBindings and invalidateAll also
 * cascade to it. The constructor ends with invalidateAll, so the first pass is scheduled before
 * the binding is returned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.dravano.ui.widgets.CustomPointsView;
import com.app.dravano.ui.widgets.MaterialQuantityPicker;
import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public class CheckoutBinding5 extends FragmentCartBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing, since no variable is bound here.
        return true;
    }

    static {
        // Slot 1 hosts the included layout_promo_brand layout, whose binding is stored in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(40);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_promo_brand"}, new int[]{2}, new int[]{2131559005});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slots 3 through 39 are resolved from view ids, one per entry; R.id.barrier uses the
        // app's resource class by name instead of a literal id.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362084, 3);
        sViewsWithIds.put(2131362170, 4);
        sViewsWithIds.put(2131362953, 5);
        sViewsWithIds.put(2131364465, 6);
        sViewsWithIds.put(2131362324, 7);
        sViewsWithIds.put(2131363725, 8);
        sViewsWithIds.put(2131364827, 9);
        sViewsWithIds.put(2131363160, 10);
        sViewsWithIds.put(2131362003, 11);
        sViewsWithIds.put(2131363610, 12);
        sViewsWithIds.put(2131362832, 13);
        sViewsWithIds.put(2131362002, 14);
        sViewsWithIds.put(2131364799, 15);
        sViewsWithIds.put(2131362364, 16);
        sViewsWithIds.put(2131362828, 17);
        sViewsWithIds.put(2131363710, 18);
        sViewsWithIds.put(2131362955, 19);
        sViewsWithIds.put(2131362961, 20);
        sViewsWithIds.put(2131362956, 21);
        sViewsWithIds.put(2131363965, 22);
        sViewsWithIds.put(2131363544, 23);
        sViewsWithIds.put(2131362949, 24);
        sViewsWithIds.put(2131363651, 25);
        sViewsWithIds.put(2131363649, 26);
        sViewsWithIds.put(2131363650, 27);
        sViewsWithIds.put(2131363706, 28);
        sViewsWithIds.put(2131363083, 29);
        sViewsWithIds.put(2131364880, 30);
        sViewsWithIds.put(R.id.barrier, 31);
        sViewsWithIds.put(2131362317, 32);
        sViewsWithIds.put(2131363653, 33);
        sViewsWithIds.put(2131361924, 34);
        sViewsWithIds.put(2131364038, 35);
        sViewsWithIds.put(2131363488, 36);
        sViewsWithIds.put(2131363491, 37);
        sViewsWithIds.put(2131363490, 38);
        sViewsWithIds.put(2131363903, 39);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        boolean changed = false;
        // Only local field 0 is handled, and its variable is the included TextOnlyBinding2.
        if (localFieldId != 0) {
            return false;
        }
        TextOnlyBinding2 emptyStatusBinding = (TextOnlyBinding2) variable;
        if (variableId == 0) {
            synchronized (this) {
                // Bit 1 marks a change in the included binding and keeps hasPendingBindings true
                // until executeBindings clears it.
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public CheckoutBinding5(DataBindingComponent bindingComponent, View root) {
        // The layout's views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private CheckoutBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view the layout puts in that slot, or construction throws
        // ClassCastException; slot 0 is the root ConstraintLayout and slot 2 is the included
        // binding, not a view.
        super(bindingComponent, root, 1, (Button) bindings[34], (TabLayout) bindings[14], (ViewPager2) bindings[11], (Barrier) bindings[31], (ImageView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[32], (NestedScrollView) bindings[7], (CustomPointsView) bindings[16], (Barrier) bindings[17], (TextView) bindings[13], (TextView) bindings[24], (MaterialCheckBox) bindings[5], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[20], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ShapeableImageView) bindings[29], (AppCompatImageView) bindings[10], (TextOnlyBinding2) bindings[2], (ImageView) bindings[36], (Group) bindings[38], (TextView) bindings[37], (TextView) bindings[23], (AppCompatImageView) bindings[12], (RecyclerView) bindings[26], (RecyclerView) bindings[27], (RecyclerView) bindings[25], (MaterialQuantityPicker) bindings[33], (FragmentContainerView) bindings[28], (RecyclerView) bindings[18], (ConstraintLayout) bindings[8], (ScreenInfo) bindings[39], (TextView) bindings[22], (Button) bindings[35], (TextView) bindings[6], (View) bindings[15], (View) bindings[9], (TextView) bindings[30]);
        // Clears the binding tags on these two layouts once mapping has found them.
        this.summaryLayout.setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.emptyStatusLayout;
        // Registering the child routes its rebind requests through this binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Fully qualified because R in this file is the app's resource class.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout binds no expressions of its own, so the flags are cleared without being
            // read.
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work.
        executeBindingsOn(this.emptyStatusLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.emptyStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; because it is assigned, an earlier bit 1 is dropped.
            this.mDirtyFlags = 2;
        }
        // Cascades the invalidation to the included binding before scheduling the pass.
        this.emptyStatusLayout.invalidateAll();
        requestRebind();
    }
}
