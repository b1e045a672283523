/*
 * Binds a payment-card layout with eighteen id-tagged views to CardGridBinding2 without any data
 * variables. The public constructor collects the views into a 19-slot array. The private one casts
 * each slot in the order the superclass expects, clears the content layout's binding tag,
 * registers this binding on the root and calls invalidateAll. After that, dirtyFlags stays at 1
 * until requestRebind leads to executeBindings, which only resets it to 0; hasPendingBindings
 * reads the same flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;

public class CheckoutBinding4 extends CardGridBinding2 {

    /**
     * Slot numbers follow declaration order here, not the order of the super constructor
     * arguments; for example, nextBtn is slot 13 and is the second view argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvvBottomBarrier, 1);
        sViewsWithIds.put(R.id.payText, 2);
        sViewsWithIds.put(R.id.ccFirstLayout, 3);
        sViewsWithIds.put(R.id.scanImageView, 4);
        sViewsWithIds.put(R.id.payText_second_card, 5);
        sViewsWithIds.put(R.id.ccSecondLayout, 6);
        sViewsWithIds.put(R.id.caption, 7);
        sViewsWithIds.put(R.id.cvvText, 8);
        sViewsWithIds.put(R.id.cvvInput, 9);
        sViewsWithIds.put(com.app.dravano.R.id.barrier, 10);
        sViewsWithIds.put(R.id.end, 11);
        sViewsWithIds.put(R.id.body_time, 12);
        sViewsWithIds.put(R.id.nextBtn, 13);
        sViewsWithIds.put(R.id.showImg, 14);
        sViewsWithIds.put(R.id.backImg, 15);
        sViewsWithIds.put(R.id.h_Bar, 16);
        sViewsWithIds.put(R.id.callBtn, 17);
        sViewsWithIds.put(R.id.paymentSteps, 18);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public CheckoutBinding4(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private CheckoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at any slot has a different type, the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (Barrier) bindings[10], (Button) bindings[13], (ConstraintLayout) bindings[0], (Guideline) bindings[16], (AppCompatImageView) bindings[15], (ImageView) bindings[7], (AppCompatImageView) bindings[17], (ImageView) bindings[1], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5]);
        // Clears the binding tag that mapBindings has already read from contentLayout.
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this reset from interleaving with the write in invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so there is never a field
        // change to act on.
        return false;
    }
}
