/*
 * Binds a form layout inside a ScrollView: it locates thirteen views by id, hands them to its
 * parent class and tracks one dirty bit, since the layout has no bound expressions or observed
 * fields. invalidateAll sets the bit and schedules a rebind; executeBindings only clears it, so a
 * pass changes no view.
 */
package app.databinding;

import com.app.dravano.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.app.dravano.onboarding.widget.CustomInputView;
import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class CustomInputBinding extends RadioFormBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0, the root
     * ScrollView, needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362385, 1);
        sViewsWithIds.put(2131363340, 2);
        sViewsWithIds.put(2131362087, 3);
        sViewsWithIds.put(2131362243, 4);
        sViewsWithIds.put(2131363751, 5);
        sViewsWithIds.put(2131363186, 6);
        sViewsWithIds.put(2131363204, 7);
        sViewsWithIds.put(2131363189, 8);
        sViewsWithIds.put(2131362236, 9);
        sViewsWithIds.put(2131364536, 10);
        sViewsWithIds.put(2131364605, 11);
        sViewsWithIds.put(2131361927, 12);
        sViewsWithIds.put(2131363873, 13);
    }

    /**
     * Starts as all ones and is set to 0x1 by the constructor's invalidateAll; any nonzero value
     * makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1;

    public CustomInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CustomInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not slot order; for example slot 12
        // comes first as the EditText and slot 13 is the Button. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0, (EditText) bindings[12], (CardView) bindings[3], (CustomInputView) bindings[9], (CustomInputView) bindings[4], (CardView) bindings[1], (AppCompatRadioButton) bindings[6], (AppSupportRadioButton) bindings[8], (AppCompatRadioButton) bindings[7], (FragmentContainerView) bindings[2], (RadioGroup) bindings[5], (Button) bindings[13], (TextView) bindings[10], (TextView) bindings[11]);
            ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
