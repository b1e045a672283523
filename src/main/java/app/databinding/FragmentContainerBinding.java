package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base that wraps an included toolbar binding. The fragmentContainer argument is not kept.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final ToolbarBaseBinding includedLayout;

    public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , ToolbarBaseBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
    }

}
