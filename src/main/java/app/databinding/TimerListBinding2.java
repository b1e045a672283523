/*
 * Binds a frame layout holding two images, a recycler view, two texts and a TimerTextView to the
 * fields of TimerListBinding; it has no variables and no expressions. The frame root is passed to
 * the superclass as the container field. From then on, mDirtyFlags only records whether an
 * invalidate is waiting for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.ui.widgets.TimerTextView;

public class TimerListBinding2 extends TimerListBinding {
    /**
     * Maps the six child view ids to slots 1 to 6; slot 0 is the frame root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131364683, 1);
        sViewIds.put(2131364504, 2);
        sViewIds.put(2131364703, 3);
        sViewIds.put(2131363111, 4);
        sViewIds.put(2131363136, 5);
        sViewIds.put(2131363832, 6);
    }

    public TimerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    private TimerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 registers no observed fields. Slot 0, the root, is passed as well and becomes the
        // container field used just below.
        super(bindingComponent, view, 0, (FrameLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TimerTextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the tag left on the root, which is reached here through the container field.
        this.container.setTag(null);
        // Stores this binding on the root under the library's dataBinding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a run only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 makes hasPendingBindings true until the next run; requestRebind
            // schedules it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }
}
