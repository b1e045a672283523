/*
 * Binds a constraint layout to the six slots of ScreenActionBinding: a fragment container, a text,
 * an image, a recycler view, a ScreenInfo view and a button. It has no variables and no
 * expressions. The public constructor maps seven slots and the private one passes them on typed.
 * mDirtyFlags then only records whether an invalidate is waiting for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;

public class ScreenContentBinding extends ScreenActionBinding {
    /**
     * Maps the six child view ids to slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131363340, 1);
        sViewIds.put(2131363197, 2);
        sViewIds.put(2131362084, 3);
        sViewIds.put(2131363824, 4);
        sViewIds.put(2131363903, 5);
        sViewIds.put(2131362082, 6);
    }

    public ScreenContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    private ScreenContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 registers no observed fields, and the arguments follow the superclass's parameter
        // order: slot 6, the button, is passed first.
        super(bindingComponent, view, 0, (Button) bindings[6], (ImageView) bindings[3], (TextView) bindings[2], (FragmentContainerView) bindings[1], (RecyclerView) bindings[4], (ScreenInfo) bindings[5]);
        // All bits set; invalidateAll below overwrites this with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
