/*
 * Binds the checkout screen, a scrolling container of widgets plus one included bottom layout
 * whose own binding is nested inside this one. mapBindings fills fourteen slots from the include
 * table and the id map. The constructor hands those slots to the superclass and links the nested
 * binding. Later invalidate, pending-check and execute calls do this binding's flag work and then
 * forward to that nested binding. No view here carries an expression, so executeBindings only
 * clears flags and runs the nested binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutCnicView;
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutVoucherView;
import com.app.dravano.checkout.presentation.ui.view.widget.riderTipView.RiderTipView;
import com.app.dravano.v2.widget.CheckoutScreenInfo;

/**
 * One included layout, bottomLayout, is observed as field 0 and marked by bit 0x1. Bit 0x2 is the full
 * refresh, and the other views are plain references with no expressions.
 */
public class CheckoutScreenBinding3 extends CheckoutBinding6 {

    /**
     * Fourteen slots in total: slot 0 is the root, slot 1 the ConstraintLayout holding the
     * include, slot 2 the included binding, and slots 3 to 13 views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Declares that the view in slot 1 contains one include of layout_checkout_bottom, whose
        // binding goes to slot 2 and is inflated from the layout resource at the same array
        // position.
        INCLUDES.setIncludes(1, new String[]{"layout_checkout_bottom"},
                new int[]{2}, new int[]{2131558966});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each key is a view id and each value its slot; for example, the first key's view becomes
        // bindings[3], which is passed on as the NestedScrollView.
        VIEWS_WITH_IDS.put(2131363910, 3);
        VIEWS_WITH_IDS.put(2131362462, 4);
        VIEWS_WITH_IDS.put(2131362611, 5);
        VIEWS_WITH_IDS.put(2131362607, 6);
        VIEWS_WITH_IDS.put(2131362608, 7);
        VIEWS_WITH_IDS.put(2131364847, 8);
        VIEWS_WITH_IDS.put(2131363756, 9);
        VIEWS_WITH_IDS.put(2131362277, 10);
        VIEWS_WITH_IDS.put(2131362609, 11);
        VIEWS_WITH_IDS.put(2131363946, 12);
        VIEWS_WITH_IDS.put(2131363902, 13);
    }
    public long mDirtyFlags = -1L;

    public CheckoutScreenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private CheckoutScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: bottomLayout.
        super(bindingComponent, root, 1
                , (SavingsSlideBinding) bindings[2]
                , (CheckoutCnicView) bindings[10]
                , (ComposeView) bindings[4]
                , (FragmentContainerView) bindings[6]
                , (FragmentContainerView) bindings[7]
                , (FragmentContainerView) bindings[11]
                , (FragmentContainerView) bindings[5]
                , (RiderTipView) bindings[9]
                , (CheckoutScreenInfo) bindings[13]
                , (NestedScrollView) bindings[3]
                , (View) bindings[12]
                , (CheckoutVoucherView) bindings[8]
        );
        // link the included binding back to this one
        ViewDataBinding binding = this.bottomLayout;
        // Linking is skipped when the slot yielded no binding.
        if (binding != null) {
            // With the parent set, a rebind bottomLayout requests is routed through this binding.
            setContainedBinding(binding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the tags and the nested link are in place, so the first rebind request
        // covers both this binding and bottomLayout.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit. bottomLayout is invalidated on its own next.
            mDirtyFlags = 0x2L;
        }
        // Called before requestRebind so the nested binding is already dirty when this binding's
        // pass runs executeBindingsOn on it.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in bottomLayout counts as pending here.
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // bottomLayout runs after this binding's flags are cleared.
        executeBindingsOn(bottomLayout);
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int fieldIndex) {
        // Field 0 is the only observed field, matching the count of 1 given to the superclass. Any
        // other id returns false and requests no rebind.
        switch (fieldId) {
            case 0:
                return onFieldChangeTopBar((SavingsSlideBinding) object, fieldIndex);
        }
        return false;
    }
    /**
     * Only property id 0 on the nested binding sets bit 0x1 and returns true, which makes the
     * library schedule a rebind. executeBindings never reads that bit, so its effect is to make
     * hasPendingBindings true until the next pass.
     */
    private boolean onFieldChangeTopBar(SavingsSlideBinding TOPBAR, int IDField_IndexIdx) {
        switch (IDField_IndexIdx) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
