/*
 * Wraps the competition activity layout, exposing its single FragmentContainerView. Two inflate
 * overloads are provided, and the one-argument form delegates to the three-argument one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public static final int sLayoutVersion = 0;

    /**
     * The fragment argument is stored as fragmentContainer.
     */
    public FragmentContainerBinding4(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragment) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragment;
    }

    public static FragmentContainerBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates activity_competition, adding it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_competition, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContainerBinding4 inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller gets a detached root view to place,
        // for example, with setContentView.
        return inflate(inflater, null, false);
    }


}
