/*
 * Abstract ViewDataBinding base exposing an app bar, a RecyclerView and an included
 * ProfileCardBinding. Its inflate method builds an instance from fragment_top_brands with the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final AppBarLayout appBar;
    public final RecyclerView list;
    public final ProfileCardBinding toolbarTopBrands;

    public AppBarRecyclerBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, RecyclerView list, ProfileCardBinding header) {
        super(bindingComponent, root, localFieldCount);

        this.appBar = appBar;
        this.list = list;
        // The header argument is stored under the name toolbarTopBrands, which is the only name
        // this class gives the included card binding.
        this.toolbarTopBrands = header;
    }

    public static AppBarRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_top_brands, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
