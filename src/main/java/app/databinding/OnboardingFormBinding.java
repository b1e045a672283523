/*
 * Concrete binding for a scrolling form with three CustomInputView fields, a button and a progress
 * bar, and no bound expressions. The public constructor maps the tree by view id into six slots,
 * and the private one casts them into the InputFormBinding fields. The only state kept is one
 * dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.onboarding.widget.CustomInputView;

public class OnboardingFormBinding extends InputFormBinding {

    public static final SparseIntArray FORM_IDS;
    static {
        // Keys are view ids and values are slot numbers in the mapBindings array; slot 0 is the
        // root ScrollView, hence six slots.
        FORM_IDS = new SparseIntArray();
        FORM_IDS.put(2131362239, 1);
        FORM_IDS.put(2131362238, 2);
        FORM_IDS.put(2131362242, 3);
        FORM_IDS.put(2131362118, 4);
        FORM_IDS.put(2131363656, 5);
    }

    public long mDirtyFlags = -1L;

    public OnboardingFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, FORM_IDS));
    }

    private OnboardingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 4 is the button, slots 2, 1 and 3 are the three
        // inputs in that order, and slot 5 is the progress bar.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (CustomInputView) bindings[2]
            , (CustomInputView) bindings[1]
            , (CustomInputView) bindings[3]
            , (ProgressBar) bindings[5]
            );
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object object) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mode) {
        return false;
    }
}
