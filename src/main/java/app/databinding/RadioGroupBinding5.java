/*
 * Gives OptionGroupBinding a RadioGroup, three AppSupportRadioButton views and a TextView from a
 * LinearLayout root, without binding any variables. The constructor maps six slots from VIEW_IDS,
 * clears the root tag, registers this binding on the view and calls invalidateAll. executeBindings
 * only sets dirtyFlags back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class RadioGroupBinding5 extends OptionGroupBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131364646, 1);
        VIEW_IDS.put(2131363749, 2);
        VIEW_IDS.put(2131363704, 3);
        VIEW_IDS.put(2131363701, 4);
        VIEW_IDS.put(2131363700, 5);
    }

    public RadioGroupBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five ids from VIEW_IDS. The buttons sit in slots 3 to 5
        // and are passed to super in reverse order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_IDS));
    }

    private RadioGroupBinding5(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppSupportRadioButton) bindings[5], (AppSupportRadioButton) bindings[4], (AppSupportRadioButton) bindings[3], (RadioGroup) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until executeBindings sets the flags back to
            // zero.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
