/*
 * Binds a toast overlay layout, passing its ComposeView, CustomPointsToast and ScreenInfo to
 * ToastComposeBinding, with no variables or observed fields. Construction maps four slots, clears
 * the root ConstraintLayout's binding tag, registers the binding on the root and invalidates it. A
 * later bind pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dravano.R;
import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.v2.widget.ScreenInfo;

public class PointsToastBinding5 extends ToastComposeBinding {

    /**
     * The slots are top_guideline 1, screen_info 2 and custom_toast 3; the super call takes them
     * in the order 1, 3, 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 1);
        sViewsWithIds.put(R.id.screen_info, 2);
        sViewsWithIds.put(R.id.custom_toast, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1L;

    public PointsToastBinding5(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PointsToastBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[1], (CustomPointsToast) bindings[3], (ScreenInfo) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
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
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observables registered, nothing can mark this binding dirty through this method.
        return false;
    }
}
