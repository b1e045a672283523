/*
 * Concrete TextInputBinding for a constraint layout with a text input field, a button, two images
 * and three text views. The views are found by id in one pass and passed in superclass parameter
 * order, and a one-bit dirty flag tracks whether a rebind is pending. The flag starts at -1,
 * invalidateAll sets it to 1 and executeBindings resets it to 0. Nothing else is bound, since
 * there are no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputFormBinding3 extends TextInputBinding {

    public static final SparseIntArray sViewsWithIds;

    // Maps layout view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363044, 1);
        sViewsWithIds.put(2131362142, 2);
        sViewsWithIds.put(2131362967, 3);
        sViewsWithIds.put(2131362148, 4);
        sViewsWithIds.put(2131364403, 5);
        sViewsWithIds.put(2131362390, 6);
        sViewsWithIds.put(2131362391, 7);
        sViewsWithIds.put(2131362481, 8);
    }

    public long mDirtyFlags;

    public TextInputFormBinding3(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root ConstraintLayout at 0 and ids 1 to 8. The input layout is slot 6
        // and its edit text is slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TextInputFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2],
                (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (Button) bindings[8],
                (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the -1 set before invalidateAll, so a binding is
            // reported pending from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
