/*
 * Gives typed access to the root ConstraintLayout, a FragmentContainerView and a
 * ShapeableImageView banner of an inflated screen.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final FragmentContainerView fragmentContainer;
    public final ShapeableImageView ivBanner;

    /**
     * Assigns the three views as passed. Their types all differ, so the compiler rejects a swapped
     * argument.
     */
    public FragmentContainerBinding3(Object component,
                                     View view,
                                     int index,
                                     ConstraintLayout layout,
                                     FragmentContainerView fragment,
                                     ShapeableImageView imageView) {

        super(component,
                view,
                index);

        this.container = layout;
        this.fragmentContainer = fragment;
        this.ivBanner = imageView;
    }

    /**
     * Inflates R.layout.fragment_discount_centre through inflateInternal with the default
     * component, attaching it to root only when attachToRoot is true.
     */
    public static FragmentContainerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_discount_centre, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
