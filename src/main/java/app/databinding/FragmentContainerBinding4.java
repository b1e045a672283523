package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding4 extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public static final int sLayoutVersion = 0;

    /**
     * The fragment argument is exposed as fragmentContainer, the only view this base keeps.
     */
    public FragmentContainerBinding4(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragment) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragment;
    }


}
