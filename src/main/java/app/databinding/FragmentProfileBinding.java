/*
 * Holds final references to an app bar, an image, a list, two text views and a nested toolbar
 * binding, and inflates its layout through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView ivCharity;
    public final RecyclerView recyclerView;
    public final ToolbarBaseBinding toolbarContainer;
    public final TextView titleView;
    public final TextView tvTotalCharities;

    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBar,
                                     ImageView avatar,
                                     RecyclerView recyclerView,
                                     ToolbarBaseBinding toolbar,
                                     TextView titleView,
                                     TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // Three arguments are stored under other names: avatar as ivCharity, toolbar as
        // toolbarContainer, and subtitleView as tvTotalCharities; titleView keeps its own name.
        this.ivCharity = avatar;
        this.recyclerView = recyclerView;
        this.toolbarContainer = toolbar;
        this.titleView = titleView;
        this.tvTotalCharities = subtitleView;
    }
    public static final int NO_ID = 0;

    public static FragmentProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Each call builds a new binding with the default component; root supplies layout params,
        // while attachToRoot false leaves the view unattached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_charity_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
