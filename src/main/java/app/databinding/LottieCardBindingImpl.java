/*
 * Wires seventeen views of a FrameLayout-rooted layout into OffersPanelBinding, among them a
 * LottieAnimationView, a RecyclerView, a MaterialCardView and a Guideline. mapBindings fills an
 * eighteen-slot array: slot 0 holds the FrameLayout and slots 1 to 17 are filled from the id
 * table. The private constructor casts each slot to the type the base expects, following the
 * base's argument order rather than slot order. After registering itself on the root, the binding
 * calls invalidateAll, and the resulting rebind only clears mDirtyFlags because no expression
 * targets these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public class LottieCardBindingImpl extends OffersPanelBinding {

    /**
     * Seventeen entries map ids to slots 1 to 17. For example, 2131362306 maps to slot 17, which
     * the constructor casts to LottieAnimationView as the base's third view argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362985, 1);
        sViewsWithIds.put(2131362695, 2);
        sViewsWithIds.put(2131364166, 3);
        sViewsWithIds.put(2131362697, 4);
        sViewsWithIds.put(2131362156, 5);
        sViewsWithIds.put(2131362159, 6);
        sViewsWithIds.put(2131362720, 7);
        sViewsWithIds.put(2131362472, 8);
        sViewsWithIds.put(2131363380, 9);
        sViewsWithIds.put(2131362700, 10);
        sViewsWithIds.put(2131362696, 11);
        sViewsWithIds.put(2131362473, 12);
        sViewsWithIds.put(2131364743, 13);
        sViewsWithIds.put(2131362779, 14);
        sViewsWithIds.put(2131364171, 15);
        sViewsWithIds.put(2131362781, 16);
        sViewsWithIds.put(2131362306, 17);
    }

    public long mDirtyFlags = -1L;

    public LottieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array needs one entry for each slot from 0 to 17, so the count must be at least 18.
        // With a smaller count, slot 17 would have no place.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private LottieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the base constructor's parameters. Reordering them would hand views
        // to the wrong fields or throw a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (LottieAnimationView) bindings[17]
                , (View) bindings[8]
                , (View) bindings[12]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[10]
                , (Guideline) bindings[7]
                , (MaterialCardView) bindings[14]
                , (TextView) bindings[16]
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
        );
        ((FrameLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
