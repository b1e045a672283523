/*
 * Binds a FrameLayout-rooted form layout to the fields declared by SearchScreenBinding, and has no
 * data variables. The views are a content ConstraintLayout, text views, a list, a button, a
 * ScreenInfo widget and a text input. Nine id-mapped views plus the root fill an array of 10. The
 * private constructor casts the slots into superclass fields, registers the binding on the root
 * and schedules a rebind that only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dravano.v2.widget.ScreenInfo;
import com.app.dravano.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileFormBinding extends SearchScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view with the content id goes to slot 1 and becomes the first view argument, the
        // ConstraintLayout.
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(2131363560, 2);
        sparseIntArray.put(2131363632, 3);
        sparseIntArray.put(2131364748, 4);
        sparseIntArray.put(2131363198, 5);
        sparseIntArray.put(2131363991, 6);
        sparseIntArray.put(2131363992, 7);
        sparseIntArray.put(2131363877, 8);
        sparseIntArray.put(2131363903, 9);
    }

    public ProfileFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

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
     * Any variable id is accepted, and the value is ignored because nothing here is bound.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order. Slots 8 and 9, the Button and the ScreenInfo,
        // are passed before slots 6 and 7, the text input pair, and slot 4 is passed last.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[8], (ScreenInfo) bindings[9], (TextInputLayout) bindings[6], (TextInputEditText) bindings[7], (TextView) bindings[4]);
        // Starts fully dirty. invalidateAll below replaces this with 1 and schedules the rebind.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
