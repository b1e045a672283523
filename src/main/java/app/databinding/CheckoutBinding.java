/*
 * Concrete binding for a checkout layout that fills the superclass view fields from a slot array
 * and manages three included child bindings. The static block records where the includes and the
 * plain views land in that array. The public constructor has mapBindings fill the array, and the
 * private one hands the slots to the superclass and registers the includes. Dirty bits in
 * mDirtyFlags record pending work, and invalidateAll, hasPendingBindings and executeBindings each
 * forward to the children so the whole tree rebinds together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.checkout.presentation.ui.view.widget.SavingsBarView;
import com.app.dravano.checkout.presentation.ui.view.widget.goodibagview.GoodieBagView;
import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;

public class CheckoutBinding extends AbstractCheckoutBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4. In this
     * class it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // There are 24 slots. Slots 0 and 1 are the two ConstraintLayouts cleared in the
        // constructor, 2, 3 and 23 are includes, and 4 to 22 are plain views from viewIdMap.
        includeLayouts = new ViewDataBinding.IncludedLayouts(24);
        // The includes sit inside the slot 1 view. Each name pairs by position with a slot and a
        // layout id, so layout_cart_summary lands in slot 23.
        includeLayouts.setIncludes(1, new String[]{"layout_checkout_mission", "layout_delivery_info", "layout_cart_summary"}, new int[]{2, 3, 23}, new int[]{2131558967, 2131558985, com.app.dravano.R.layout.layout_cart_summary});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362157, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(2131364788, 6);
        viewIdMap.put(2131364584, 7);
        viewIdMap.put(2131362703, 8);
        viewIdMap.put(2131363709, 9);
        viewIdMap.put(2131363706, 10);
        viewIdMap.put(2131363946, 11);
        viewIdMap.put(2131362204, 12);
        viewIdMap.put(2131363887, 13);
        viewIdMap.put(2131362026, 14);
        viewIdMap.put(2131364691, 15);
        viewIdMap.put(2131364692, 16);
        viewIdMap.put(2131364322, 17);
        viewIdMap.put(2131363831, 18);
        viewIdMap.put(2131362692, 19);
        viewIdMap.put(2131362010, 20);
        viewIdMap.put(2131362163, 21);
        viewIdMap.put(2131363903, 22);
    }

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includeLayouts, viewIdMap));
    }

    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings observed in onFieldChange:
        // field 0 is headerContent (slot 2) and field 1 is missionsLayout (slot 3).
        super(bindingComponent, root, 2, (Barrier) bindings[20], (View) bindings[14], (NestedScrollView) bindings[4], (Group) bindings[21], (ConstraintLayout) bindings[12], (DeliveryInfoBinding) bindings[3], (Button) bindings[19], (GoodieBagView) bindings[8], (LottieBinding) bindings[2], (FragmentContainerView) bindings[10], (RecyclerView) bindings[9], (RecyclerView) bindings[18], (SavingsBarView) bindings[13], (ScreenInfo) bindings[22], (View) bindings[11], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[6]);
        // The null checks skip an include whose slot mapBindings left empty, so an empty slot does
        // not fail here.
        if (headerContent != null) {
            setContainedBinding(headerContent);
        }
        // The cart summary with the checkout button is the include in slot 23.
        this.cartSummary = (CartSummaryBinding) bindings[23];
        if (cartSummary != null) {
            setContainedBinding(cartSummary);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (missionsLayout != null) {
            setContainedBinding(missionsLayout);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last, after every field is assigned, because invalidateAll reaches into the
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 4 is the bit for this binding itself, and the change handlers use 0x1 and 0x2
            // below it. Any nonzero value counts as pending.
            mDirtyFlags = 4L;
        }
        missionsLayout.invalidateAll();
        headerContent.invalidateAll();
        if (cartSummary != null) {
            cartSummary.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding checks its own flags under the lock first, then each child in turn, and
            // the first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (missionsLayout.hasPendingBindings()) {
            return true;
        }
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        if (cartSummary != null && cartSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the watched include. A true return lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderContent((LottieBinding) object, fieldId);
            case 1 :
                return onChangeCartSummary((DeliveryInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderContent(LottieBinding HeaderContent, int fieldId) {
        // Only fieldId 0 sets a bit. Any other id leaves the flags untouched and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartSummary(DeliveryInfoBinding CartSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their
            // rebind sets a fresh bit and is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(missionsLayout);
        executeBindingsOn(headerContent);
        if (cartSummary != null) {
            executeBindingsOn(cartSummary);
        }
    }

    public static CheckoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_active_cart, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
