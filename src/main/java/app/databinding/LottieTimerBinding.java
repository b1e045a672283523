/*
 * Binds a layout holding a Lottie animation and a TimerTextView inside a root ConstraintLayout,
 * and passes them to TimerLottieBindingBase. mapBindings fills three slots: the root plus the two
 * ids below. A dirty flag guarded by the instance lock tells the library whether executeBindings
 * still has to run. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.TimerTextView;

public class LottieTimerBinding extends TimerLottieBindingBase {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is taken by the root, so the two ids use slots 1 and 2, giving the array size of
        // 3.
        sViewsWithIds.put(2131362684, 1);
        sViewsWithIds.put(2131364146, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public LottieTimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LottieTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the Lottie view, slot 0 to the root ConstraintLayout and slot 2 to the
        // TimerTextView, in the order the base constructor receives them.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (ConstraintLayout) bindings[0], (TimerTextView) bindings[2]);
        // rootLayout was set by the base constructor from slot 0, so it is available here to clear
        // its tag.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marking everything dirty schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so false is always returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and no state changes.
        return true;
    }
}
