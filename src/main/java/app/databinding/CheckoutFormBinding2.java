/*
 * Binds a constraint layout to the slots of MultiViewBinding: an image, a title text, a radio
 * group, a text input layout with its edit field, and a button. It has no variables and no
 * expressions. The public constructor maps seven slots and the private one passes them on typed.
 * mDirtyFlags then only records whether an invalidate is waiting for executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CheckoutFormBinding2 extends MultiViewBinding {
    /**
     * Maps view ids to slots 1 to 6; slot 0 is the root. The title entry uses the app's R
     * constant, and the others use literal ids.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131363044, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(2131363682, 3);
        sViewIds.put(2131364752, 4);
        sViewIds.put(2131364753, 5);
        sViewIds.put(2131362481, 6);
    }

    public CheckoutFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewIds));
    }

    private CheckoutFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 registers no observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (Button) bindings[6], (ImageView) bindings[1], (RadioGroup) bindings[3], (TextView) bindings[2], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5]);
        // All bits set; invalidateAll below overwrites this with 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Uses the data binding library's R explicitly, because the bare R in this file refers to
        // the app's resources.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a run only clears the pending state.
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
            // Flag 1 makes hasPendingBindings true until executeBindings resets it; requestRebind
            // schedules that run.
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
