/*
 * Exposes the TabLayout of an inflated layout as a typed field, with an inflate factory for that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabLayoutBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;

    public TabLayoutBinding2(Object component, View view, int index, TabLayout tabLayout) {
        super(component, view, index);
        this.tabLayout = tabLayout;
    }

    /**
     * Inflates R.layout.fragment_coins through inflateInternal with the default component,
     * attaching it to root only when asked.
     */
    public static TabLayoutBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_coins, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
