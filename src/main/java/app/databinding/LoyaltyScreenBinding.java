/*
 * Concrete binding for a screen whose root FrameLayout holds a ConstraintLayout with an included
 * header layout, along with texts, images, a Lottie view and a ScreenInfo widget. This binding
 * owns the header's own binding: invalidation, pending checks and execution are forwarded to it,
 * and a change it reports marks this binding dirty. In the dirty word, bit 1 means a header change
 * and bit 2 means a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.v2.widget.ScreenInfo;

public class LoyaltyScreenBinding extends FragmentDetailBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        // There are eleven slots in all. The include is declared under slot 1, the
        // ConstraintLayout, and its binding is written to slot 2. Eight plain views, mapped by id
        // below, fill slots 3 to 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"layout_loyalty_header"}, new int[]{2}, new int[]{2131558998});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131364368, 3);
        sparseIntArray.put(2131364396, 4);
        sparseIntArray.put(2131364411, 5);
        sparseIntArray.put(2131363050, 6);
        sparseIntArray.put(2131363104, 7);
        sparseIntArray.put(2131364695, 8);
        sparseIntArray.put(2131364504, 9);
        sparseIntArray.put(2131363902, 10);
    }

    public LoyaltyScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private LoyaltyScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 because the header binding is the single local field, id 0, that
        // onFieldChange checks. Slot 2 arrives already typed as CardTextBinding3.
        super(bindingComponent, view, 1, (ImageView) bindings[7], (LottieAnimationView) bindings[6], (CardTextBinding3) bindings[2], (ConstraintLayout) bindings[1], (ScreenInfo) bindings[10], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5]);
        // Marks this binding as the container of the included header binding
        ViewDataBinding binding = this.lytOrderDetails;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.mainContainer.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the header's pending bindings, so the child
        // is current when this pass ends.
        executeBindingsOn(this.lytOrderDetails);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The header can be dirty on its own while this binding is clean, so the header's state
        // counts as pending work too.
        if (this.lytOrderDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-invalidation bit, kept separate from bit 1, which header
            // changes set.
            this.dirtyFlags = 2;
        }
        // The header is invalidated before requestRebind, so it is already marked dirty when the
        // scheduled pass runs.
        this.lytOrderDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is watched. Any other id returns false, and nothing is
        // rebound.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutHeader((CardTextBinding3) object, fieldId);
    }

    private boolean onChangeLayoutHeader(CardTextBinding3 loyaltyHeader, int fieldId) {
        // Only fieldId 0 dirties this binding. Returning true makes the library schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
