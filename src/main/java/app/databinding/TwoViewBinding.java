/*
 * Abstract binding that declares no fields of its own and relies on ViewDataBinding for the root
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

    public TwoViewBinding(Object bindingComponent, View view, int localFieldId, View divider, View heroLayout) {

        super(bindingComponent, view, localFieldId);
    }

}
