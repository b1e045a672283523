/*
 * Concrete binding for a product detail layout under a FrameLayout root, with no binding
 * variables. mapBindings walks the inflated tree once and returns a twelve-slot array, slot 0 for
 * the root and slots 1 to 11 for the ids listed in VIEW_ID_MAP. The private constructor casts
 * those slots into the argument order LoadingBinding expects, stores this binding on the root and
 * calls invalidateAll, after which executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public class ProductDetailBinding4 extends LoadingBinding {

    /**
     * Each key is a view id that mapBindings looks for; its value is the slot it fills, and all
     * eleven values from 1 to 11 are used exactly once.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131364755, 1);
        VIEW_ID_MAP.put(2131363000, 2);
        VIEW_ID_MAP.put(2131363429, 3);
        VIEW_ID_MAP.put(2131364838, 4);
        VIEW_ID_MAP.put(2131364840, 5);
        VIEW_ID_MAP.put(2131364841, 6);
        VIEW_ID_MAP.put(2131364839, 7);
        VIEW_ID_MAP.put(2131364842, 8);
        VIEW_ID_MAP.put(2131364836, 9);
        VIEW_ID_MAP.put(2131364837, 10);
        VIEW_ID_MAP.put(2131364835, 11);
    }

    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ProductDetailBinding4(final DataBindingComponent dataBindingComponent, final View componentView) {
        // 12 is one more than the largest slot value in VIEW_ID_MAP, leaving index 0 for the root.
        this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 12, null, VIEW_ID_MAP));
    }

    private ProductDetailBinding4(final DataBindingComponent dataBindingComponent, final View componentView, final Object[] dataBindingComponentUntyped) {
        // Arguments come from slots 2, 3, 1, 11, 9, 10, 4, 7, 5, 6 and 8 in that order; changing a
        // value in VIEW_ID_MAP means updating the matching index here, because a view of the wrong
        // type throws ClassCastException on the cast.
        super(dataBindingComponent, componentView, 0
                , (ImageView) dataBindingComponentUntyped[2], (TextView) dataBindingComponentUntyped[3]
                , (ImageView) dataBindingComponentUntyped[1], (Button) dataBindingComponentUntyped[11]
                , (ImageView) dataBindingComponentUntyped[9], (TextView) dataBindingComponentUntyped[10]
                , (ImageView) dataBindingComponentUntyped[4], (LottieAnimationView) dataBindingComponentUntyped[7]
                , (TextView) dataBindingComponentUntyped[5], (ProgressBar) dataBindingComponentUntyped[6]
                , (TextView) dataBindingComponentUntyped[8]);
        ((FrameLayout) dataBindingComponentUntyped[0]).setTag(null);
        // The tag lets DataBindingUtil find this binding from the root view later.
        componentView.setTag(R.id.dataBinding, this);
        // Must come after the base constructor has stored the views, since it schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only clears the flag, under the same lock that
            // hasPendingBindings reads it with.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending; requestRebind then schedules executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
