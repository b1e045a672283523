/*
 * Binds a verification layout rooted in a FrameLayout to the fields declared by
 * OtpVerificationBinding, and has no data variables. The layout holds a PinView, a text input, a
 * progress bar and a button. The public constructor gathers ten id-mapped views plus the root into
 * an array of 11. The private constructor casts each slot into the superclass fields and registers
 * the binding on the root; invalidateAll then schedules a first rebind that only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.app.dravano.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class PinVerificationBinding extends OtpVerificationBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364180, 1);
        sparseIntArray.put(2131362895, 2);
        sparseIntArray.put(2131363192, 3);
        sparseIntArray.put(2131363603, 4);
        sparseIntArray.put(2131363604, 5);
        sparseIntArray.put(2131363188, 6);
        sparseIntArray.put(2131363514, 7);
        sparseIntArray.put(2131363513, 8);
        sparseIntArray.put(2131361860, 9);
        // The progress bar is found through its named resource id. It lands in slot 10 and is
        // passed as the ninth view argument.
        sparseIntArray.put(R.id.progress_bar, 10);
    }

    public PinVerificationBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    /**
     * Nothing is bound, so a rebind just resets the flags to zero.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is accepted and its value dropped.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private PinVerificationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position. A layout change
        // that puts another view type in a slot fails here with a ClassCastException.
        super(bindingComponent, view, 0, (Button) bindings[9], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (Group) bindings[8], (PinView) bindings[7], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (ProgressBar) bindings[10], (TextView) bindings[1]);
        // All bits start set. invalidateAll below resets the word to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so the library can look it up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
