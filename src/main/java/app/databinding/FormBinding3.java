/*
 * Concrete binding for a form built on ProgressEditBinding, with an icon, a title, an edit field,
 * a text, a button and a progress bar. The public constructor locates the root and the views with
 * ids in one mapBindings pass, and the private constructor hands them to the parent. A dirty-flag
 * word, guarded by this object's lock, tracks whether a rebind is pending. executeBindings has no
 * expressions to evaluate, so it only clears that word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.R;

public class FormBinding3 extends ProgressEditBinding {
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, and these seven entries
     * fill slots 1 to 7.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the value to 1.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131362086, 1);
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(2131362503, 4);
        sparseIntArray.put(2131363662, 5);
        sparseIntArray.put(2131362118, 6);
        sparseIntArray.put(2131363656, 7);
    }

    public FormBinding3(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus the seven mapped views. There are no included layouts, so
        // null is passed for them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private FormBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (Button) bindings[6], (EditText) bindings[4], (ImageView) bindings[2], (ProgressBar) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) return this object later, so a caller holding only
        // the view can recover the binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
