/*
 * Binding for a layout of a fragment container, five guidelines, many image and text views, a
 * progress bar and a ScreenInfo widget spread over 31 slots. Slot 0 is the root ConstraintLayout,
 * and slots 1 to 30 are plain views keyed by view id in viewIdMap. The private constructor casts
 * each slot to its view type for the superclass. With no variables or observed fields, the dirty
 * flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class OrderDetailsBinding extends CheckoutScreenBinding2 {

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        // Each key is a view id and each value a distinct slot from 1 to 30. A view not found in
        // the layout leaves its slot null, and the cast passes that null on.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363311, 1);
        viewIdMap.put(2131364826, 2);
        viewIdMap.put(2131363069, 3);
        viewIdMap.put(2131364583, 4);
        viewIdMap.put(2131363108, 5);
        viewIdMap.put(2131363148, 6);
        viewIdMap.put(2131364672, 7);
        viewIdMap.put(2131364737, 8);
        viewIdMap.put(2131363164, 9);
        viewIdMap.put(2131364656, 10);
        viewIdMap.put(2131364657, 11);
        viewIdMap.put(2131363386, 12);
        viewIdMap.put(2131362734, 13);
        viewIdMap.put(2131362742, 14);
        viewIdMap.put(2131362744, 15);
        viewIdMap.put(2131362736, 16);
        viewIdMap.put(2131362733, 17);
        viewIdMap.put(2131363113, 18);
        viewIdMap.put(2131363114, 19);
        viewIdMap.put(2131363115, 20);
        viewIdMap.put(2131363116, 21);
        viewIdMap.put(2131363117, 22);
        viewIdMap.put(2131364575, 23);
        viewIdMap.put(2131364576, 24);
        viewIdMap.put(2131364577, 25);
        viewIdMap.put(2131364578, 26);
        viewIdMap.put(2131364579, 27);
        viewIdMap.put(2131364797, 28);
        viewIdMap.put(2131362664, 29);
        viewIdMap.put(2131363902, 30);
    }

    public OrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 31 is one more than the highest slot in viewIdMap, which leaves slot 0 for the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdMap));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed in as container, so later code reaches the root through that field.
        // The arguments follow superclass order: the guidelines come from slots 17, 13, 16, 14 and
        // 15, not in slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[29], (Guideline) bindings[17], (Guideline) bindings[13], (Guideline) bindings[16], (Guideline) bindings[14], (Guideline) bindings[15], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[6], (ImageView) bindings[9], (View) bindings[1], (ProgressBar) bindings[12], (ScreenInfo) bindings[30], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[8], (View) bindings[28], (View) bindings[2]);
        // The tag is cleared only after the superclass has stored the views, because mapBindings
        // has already read it by then.
        container.setTag(null);
        // Registering on the root lets DataBindingUtil.getBinding return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true, and executeBindings resets it to 0
            // without binding any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
