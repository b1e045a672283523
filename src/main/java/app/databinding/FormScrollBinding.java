/*
 * Binds a form whose root is a ScrollView. The public constructor maps seven slots: the root plus
 * six views found by id. The private constructor hands a button, an input field with its layout,
 * and three text views to the superclass. There are no includes, observed fields or variables, so
 * the dirty flag only records whether the initial bind has run.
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

public class FormScrollBinding extends InputLayoutBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The id map fills slots 1 to 6. Slot 0 is the root ScrollView, which gives the seven
        // slots passed to mapBindings.
        sparseIntArray.put(2131364180, 1);
        sparseIntArray.put(2131363605, 2);
        sparseIntArray.put(2131363603, 3);
        sparseIntArray.put(2131363600, 4);
        sparseIntArray.put(2131364535, 5);
        sparseIntArray.put(2131362101, 6);
    }

    public FormScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole bind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit 1 and schedules a rebind, and that rebind clears the bit again.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private FormScrollBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are passed in the superclass's order: slot 6 button, 4 edit text, 3 its input
        // layout, then slots 2, 1 and 5 for the text views.
        super(bindingComponent, view, 0, (Button) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
