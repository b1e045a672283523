/*
 * Binds a layout with a TabLayout and a plain View stored as opaqueView. inflate builds that
 * layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final View opaqueView;
    public final TabLayout tabLayout;

    /**
     * The TabLayout argument comes before the View argument, the reverse of the field order.
     */
    public TabsBinding3(Object bindingComponent, View view, int localFieldCount, TabLayout tabLayout, View view2) {
        super(bindingComponent, view, localFieldCount);
        this.tabLayout = tabLayout;
        this.opaqueView = view2;
    }

    public static TabsBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_currency_info_tour, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
