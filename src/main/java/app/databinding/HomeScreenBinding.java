/*
 * Binds a ConstraintLayout root and thirteen child views for ShimmerHomeBinding. The children
 * include three FragmentContainerView hosts, a ShimmerFrameLayout, a RecyclerView and a
 * NestedScrollView. The root itself is also passed to the superclass as one of the views. The
 * dirty flag only records whether a rebind is pending, since no variables or field changes are
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public class HomeScreenBinding extends ShimmerHomeBinding {

    /**
     * Covers slots 2 to 13 only. Slot 0 is the root, and slot 1, cast to the shimmer layout below,
     * has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131363769, 2);
        VIEW_IDS.put(2131362988, 3);
        VIEW_IDS.put(2131364795, 4);
        VIEW_IDS.put(2131362606, 5);
        VIEW_IDS.put(2131362612, 6);
        VIEW_IDS.put(2131362605, 7);
        VIEW_IDS.put(2131363933, 8);
        VIEW_IDS.put(2131363242, 9);
        VIEW_IDS.put(2131364321, 10);
        VIEW_IDS.put(2131363821, 11);
        VIEW_IDS.put(2131362276, 12);
        VIEW_IDS.put(2131363902, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /**
     * @param bindingComponent The binding component responsible for instantiating the Binding.
     * @param root The root element(s) that are being bound. The child bindings will be found from
     *             descendant views of the provided view.
     */
    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 14 slots, one for the root plus thirteen children, to match the highest index
        // 13 in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Space) bindings[12]
                , (FragmentContainerView) bindings[7]
                , (FragmentContainerView) bindings[5]
                , (FragmentContainerView) bindings[6]
                , (ImageView) bindings[3]
                , (ShimmerFrameLayout) bindings[1]
                , (MaterialCardView) bindings[9]
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[11]
                , (ScreenInfo) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (View) bindings[4]
                );
        // Clears the plain tag of the shimmer layout and of the root after super has stored them.
        // The dataBinding tag set next uses a separate keyed slot, so these calls do not remove
        // it.
        this.shimmerLayout.setTag(null);
        ((android.view.View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
