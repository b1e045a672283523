/*
 * Abstract binding with no view fields. Both inflate methods build the activity_splash layout
 * through inflateInternal and the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public BaseViewBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static BaseViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_splash, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseViewBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root view that is not attached, for the
        // caller to place.
        return inflate(inflater, null, false);
    }
}
