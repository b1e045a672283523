/*
 * Binds a ConstraintLayout root with ten id-mapped views, among them a button, an edit text, a
 * card, a progress bar and several text views. The private constructor casts them into superclass
 * fields. Nothing is observed or bound by expression, so the binding methods only track whether
 * the first scheduled bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;
import com.google.android.material.textview.MaterialTextView;

public class ProgressCardBinding2 extends EditTextCardBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Bit set of pending changes; -1 marks everything dirty until the first bind
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Ten ids fill slots 1 to 10. With the root in slot 0, that makes the eleven slots passed
        // to mapBindings. Only the progress bar's id is referenced by name; the rest are literal
        // ids.
        sparseIntArray.put(2131364732, 1);
        sparseIntArray.put(2131364514, 2);
        sparseIntArray.put(2131363306, 3);
        sparseIntArray.put(2131363271, 4);
        sparseIntArray.put(2131364307, 5);
        sparseIntArray.put(2131364807, 6);
        sparseIntArray.put(2131362541, 7);
        sparseIntArray.put(2131364246, 8);
        sparseIntArray.put(2131362092, 9);
        sparseIntArray.put(R.id.progress_bar, 10);
    }

    public ProgressCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEWS_WITH_IDS));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions, so clearing the flag is the whole bind.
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
            // Overwrites the constructor's -1 with 1 before requesting the rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    private ProgressCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are passed in the superclass's order by slot: 9 button, 7 edit text, 4 linear
        // layout, 3 card, 10 progress bar, 8 material text, 2, 5 and 1 text views, and 6 a plain
        // View.
        super(bindingComponent, view, 0, (Button) bindings[9], (AppCompatEditText) bindings[7], (LinearLayout) bindings[4], (CardView) bindings[3], (ProgressBar) bindings[10], (MaterialTextView) bindings[8], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag key comes from the data binding library's R class, not from the app R class
        // imported at the top.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
