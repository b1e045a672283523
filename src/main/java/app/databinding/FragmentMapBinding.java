/*
 * Holds final references to a fragment container, a nested OrderTrackingBinding7 and an image
 * view, and inflates its layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentMapBinding extends ViewDataBinding {
    public final FragmentContainerView container;
    public final OrderTrackingBinding7 include;
    public final ImageView map;

    public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 OrderTrackingBinding7 include,
                                 ImageView map,
                                 FragmentContainerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The listView argument, a FragmentContainerView, is stored as container; the
        // constructor's argument order differs from the field order.
        this.container = listView;
        this.include = include;
        this.map = map;
    }
    public static final int NO_ID = 0;

    public static FragmentMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns a new binding built with the default component; with attachToRoot false the view
        // stays detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_order_map, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
