/*
 * Binds a summary layout of buttons, images, two Lottie animations, a Flow helper, a barrier and
 * text views. mapBindings fills a 13-slot array, and the private constructor casts each slot and
 * passes it to LottieButtonsBinding. A dirty flag under the instance lock tracks whether a rebind
 * is pending. Only invalidateAll raises the flag, and executeBindings clears it without updating
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.R;

public class CheckoutSummaryBinding2 extends LottieButtonsBinding {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 12 come from this map, and slot 0 is left for the root ConstraintLayout. That
        // is why mapBindings is asked for 13 entries.
        sViewsWithIds.put(2131364487, 1);
        sViewsWithIds.put(2131363090, 2);
        sViewsWithIds.put(2131363166, 3);
        sViewsWithIds.put(2131362792, 4);
        // This entry uses the resource constant instead of a literal id. Its slot, 5, is the one
        // later cast to Barrier.
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(2131364413, 6);
        sViewsWithIds.put(2131364332, 7);
        sViewsWithIds.put(2131364590, 8);
        sViewsWithIds.put(2131362069, 9);
        sViewsWithIds.put(2131362071, 10);
        sViewsWithIds.put(2131362650, 11);
        sViewsWithIds.put(2131363278, 12);
    }

    /**
     * Starts with all bits set. It reads 1 once the constructor calls invalidateAll, and 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public CheckoutSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CheckoutSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: 5 Barrier; 9 and 10 Buttons; 11 Flow; 4 and 12 Lottie views; 2
        // and 3 ImageViews; then the TextViews from slots 1, 7, 8 and 6 in that order. A cast that
        // does not match the view in a slot fails with ClassCastException.
        super(bindingComponent, root, 0, (Barrier) bindings[5], (Button) bindings[9], (Button) bindings[10], (Flow) bindings[11], (LottieAnimationView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[3], (LottieAnimationView) bindings[12], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the flag so the first frame runs executeBindings.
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
                // The flag is read under the same lock that invalidateAll and executeBindings use
                // when writing it.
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
        // Nothing is observed, so no change can dirty the binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
