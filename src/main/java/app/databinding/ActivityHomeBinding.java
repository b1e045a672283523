/*
 * Holds typed references to an app bar, a fragment container and a nested toolbar binding, and
 * builds itself by inflating a layout through the data binding library. Callers get an instance
 * from inflate and then read the public final fields, which the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FragmentContainerView fragmentContainer;
    /**
     * A nested binding, not a view, so the toolbar's own views are reached through its fields.
     */
    public final ToolbarBaseBinding toolbar;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBar,
                                  FragmentContainerView fragmentContainer,
                                  ToolbarBaseBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
    public static final int NO_ID = 0;

    public static ActivityHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the named layout resource and builds the binding with the
        // default component from DataBindingUtil; with attachToRoot false the view is returned
        // without being added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_currency_transactions, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHomeBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the inflated root view gets no layout params from a parent, and the
        // caller must attach the returned root view itself.
        return inflate(inflater, null, false);
    }
}
