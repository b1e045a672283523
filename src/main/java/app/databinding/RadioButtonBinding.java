/*
 * A concrete binding with no variables whose layout is a single AppSupportRadioButton. The
 * constructor maps one slot, passes it to RadioIconBinding as target, clears its tag, tags the
 * root with this binding and invalidates. The next executeBindings clears the dirty flag again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportRadioButton;

public class RadioButtonBinding extends RadioIconBinding {

    public long dirtyFlags = -1;

    public RadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings fills only slot 0, the root radio button, and that single
        // element is taken straight from the array.
        super(bindingComponent, root, 0,
                (AppSupportRadioButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((AppSupportRadioButton) this.target).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find this instance
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
