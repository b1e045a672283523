/*
 * Concrete binding whose whole layout is one AppSupportCheckBox and that binds no variables, so
 * its dirty flag only records whether a bind pass is due; the constructor registers the binding on
 * the view and schedules the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.app.dravano.ui.widgets.AppSupportCheckBox;

public class CheckBoxBinding2 extends CheckBoxBinding {

    public long dirtyFlags;

    public CheckBoxBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings gets one slot and no include or id map, so only the root view is found and
        // slot 0 is the checkbox itself.
        super(bindingComponent, view, 0, (AppSupportCheckBox) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        // All bits set marks everything dirty until invalidateAll narrows the value to 1.
        this.dirtyFlags = -1;
        checkBox.setTag(null);
        
        // Registers this binding on the view so the library can look it up from that view later.
        view.setTag(R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int variableId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
