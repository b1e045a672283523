/*
 * Concrete binding for a form layout with no variables and nothing observed: mapBindings gathers
 * fourteen views, the constructor hands thirteen of them to FormInputBinding3 and queues one pass,
 * and that pass only clears the pending bit.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputFormBinding extends FormInputBinding3 {
    /**
     * Maps thirteen view ids to slots 1 to 13; slot 0, the root ConstraintLayout, is not listed.
     */
    @Nullable
    public static final    SparseIntArray viewIdMap = new SparseIntArray();
    @Override
    public             void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    public TextInputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    @SuppressLint("RestrictedApi")
    private TextInputFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observed fields. Arguments come from slots 5, 6, 2, 12, 1, 4, 11, 8, 7, 3, 13, 9, 10,
        // in the base constructor's parameter order; each cast must match the view found in that
        // slot or construction throws ClassCastException, and swapping two same-typed slots would
        // wire the wrong view silently.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[6]
                , (ImageView) bindings[2]
                , (Button) bindings[12]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (Button) bindings[13]
                , (TextInputLayout) bindings[9]
                , (TextInputEditText) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(2131362804, 1);
        viewIdMap.put(2131362272, 2);
        viewIdMap.put(2131363627, 3);
        viewIdMap.put(2131363181, 4);
        viewIdMap.put(2131361919, 5);
        viewIdMap.put(2131361920, 6);
        viewIdMap.put(2131363198, 7);
        viewIdMap.put(2131363196, 8);
        viewIdMap.put(2131363991, 9);
        viewIdMap.put(2131363992, 10);
        viewIdMap.put(2131363193, 11);
        viewIdMap.put(2131362416, 12);
        viewIdMap.put(2131363877, 13);
    }

    /**
     * The -1 initializer runs before the constructor body, so invalidateAll leaves 1 and
     * hasPendingBindings stays true until the first pass.
     */
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
