/*
 * Abstract binding for a layout with a fragment container and an included toolbar binding, created
 * through the static inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final ToolbarBaseBinding includedLayout;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , ToolbarBaseBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The included toolbar is itself a binding, so its own views are reached through
        // includedLayout.
        this.includedLayout = includedLayout;
    }

    public static FragmentContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the named layout with the default binding component and returns the binding
        // created for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_sign_in, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContainerBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return inflate(inflater, null, false);
    }
}
