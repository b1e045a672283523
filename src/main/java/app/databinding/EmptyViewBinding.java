/*
 * Abstract binding with no view fields that only inflates its fixed layout through the library's
 * default component; any binding logic lives in the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public EmptyViewBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public static EmptyViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout must map to a subclass of this type, or the implicit cast of the generic
        // result throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_game, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EmptyViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
