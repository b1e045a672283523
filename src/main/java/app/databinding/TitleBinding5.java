/*
 * Concrete binding for a layout whose root is a single TextView, with no variables and no
 * id-mapped views. mapBindings fills a one-slot array with that root, the constructor passes it to
 * TitleBinding4 as the text view, and after that the binding only keeps a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TitleBinding5 extends TitleBinding4 {

    public long dirtyFlags = -1L;

    public TitleBinding5(final DataBindingComponent dataBindingComponent, final View componentView) {
        // A null id map is accepted because no view is looked up by id; the single slot holds the
        // root.
        this(dataBindingComponent, componentView, ViewDataBinding.mapBindings(dataBindingComponent, componentView, 1, null, null));
    }

    private TitleBinding5(final DataBindingComponent dataBindingComponent, final View componentView, final Object[] dataBindingComponentUntyped) {
        super(dataBindingComponent, componentView, 0, (TextView) dataBindingComponentUntyped[0]);
        // textView is the root here, so this clears the root's tag before the binding is stored on
        // it under its own key.
        textView.setTag(null);
        componentView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag, under the same lock that
            // hasPendingBindings reads it with.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending; requestRebind then schedules executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
