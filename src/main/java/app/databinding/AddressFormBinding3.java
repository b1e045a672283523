/*
 * Binds a scroll-view form layout to the ten view slots that TextInputFormBinding2 declares; it
 * has no variables and no expressions. The public constructor maps the inflated tree into an
 * array, and the private constructor passes the typed slots to the superclass. After that,
 * mDirtyFlags only records whether an invalidate is still waiting for executeBindings to clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddressFormBinding3 extends TextInputFormBinding2 {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the entries fill slots 1 to 9 of the 10.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(2131364180, 1);
        sViewIds.put(2131363605, 2);
        sViewIds.put(2131363603, 3);
        sViewIds.put(2131363600, 4);
        sViewIds.put(2131362516, 5);
        sViewIds.put(2131362514, 6);
        sViewIds.put(2131362515, 7);
        sViewIds.put(2131364535, 8);
        sViewIds.put(2131362101, 9);
    }

    public AddressFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No included layouts, so null is passed in place of an IncludedLayouts table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIds));
    }

    private AddressFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[9], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextView) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8]);
        // Sets every bit; invalidateAll below replaces this with 1 before construction ends.
        this.mDirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, which is where
        // DataBindingUtil.getBinding looks for it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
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
            // A value of 1 keeps hasPendingBindings true until the next executeBindings;
            // requestRebind schedules that run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 above), so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them, and reports true.
        return true;
    }
}
