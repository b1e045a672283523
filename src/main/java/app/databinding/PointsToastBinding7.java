/*
 * Binds a points toast layout whose eleven child views are found by id and handed to the
 * superclass as typed fields, with no data-driven values. invalidateAll replaces the all-ones
 * starting flags with the single full-invalidate bit, and executeBindings clears it, after which
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.R;
import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.ui.widgets.DigitPointsCounter;
import com.app.dravano.v2.widget.ScreenInfo;

public class PointsToastBinding7 extends PointsToastBinding6  {

    /**
     * Maps each id to a slot in the twelve-slot array, with slot 0 being the root. For example,
     * R.id.il_btnRewards maps to slot 2, and bindings[2] is the first argument to the superclass,
     * cast to Button; R.id.pv_sdtLoyaltyPoints maps to slot 11, cast to ScreenInfo.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.pv_tvExpiringPoints, 1);
        sViewIds.put(R.id.il_btnRewards, 2);
        sViewIds.put(R.id.pv_ivLoyaltyLeft, 3);
        sViewIds.put(R.id.pv_lottieRotatingLeaf, 4);
        sViewIds.put(R.id.pv_lottieUp, 5);
        sViewIds.put(R.id.pv_ivLeafDown, 6);
        sViewIds.put(R.id.pv_ivLeafUp, 7);
        sViewIds.put(R.id.pv_constraintLayoutCurrentPoints, 8);
        sViewIds.put(R.id.pv_ivLoyaltyRight, 9);
        sViewIds.put(R.id.pv_tvLoyaltyPoints, 10);
        sViewIds.put(R.id.pv_sdtLoyaltyPoints, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted but keeps nothing; executeBindings has no variable to read.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PointsToastBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    private PointsToastBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no LiveData or observable is registered and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[2], (ConstraintLayout) bindings[9]
            , (CustomPointsToast) bindings[8], (ImageView) bindings[1]
            , (ImageView) bindings[3], (LottieAnimationView) bindings[5]
            , (LottieAnimationView) bindings[4], (ScreenInfo) bindings[11]
            , (DigitPointsCounter) bindings[6], (TextView) bindings[10]
            , (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
