/*
 * Concrete binding for a ConstraintLayout holding a ComposeView, a CustomPointsToast and a
 * ScreenInfo, with no bound expressions. The public constructor maps views by id into four slots,
 * and the private one casts them into the PointsToastBinding fields. The only state is a dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.v2.widget.ScreenInfo;

public class PointsToastBinding2 extends PointsToastBinding {

    public static final SparseIntArray POINTS_IDS;
    static {
        // Three ids fill slots 1 to 3, in the same order the constructor passes them on; slot 0 is
        // the root.
        POINTS_IDS = new SparseIntArray();
        POINTS_IDS.put(2131362302, 1);
        POINTS_IDS.put(2131362367, 2);
        POINTS_IDS.put(2131363903, 3);
    }

    public long mDirtyFlags = -1L;

    public PointsToastBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, POINTS_IDS));
    }

    private PointsToastBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (CustomPointsToast) bindings[2]
            , (ScreenInfo) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags at 1, so hasPendingBindings is true until the first executeBindings
        // clears them.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Every id is reported as set, and the value is discarded.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
}
