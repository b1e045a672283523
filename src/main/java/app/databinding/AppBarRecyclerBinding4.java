/*
 * Holds the views of a layout with an app bar, a recycler list and two nested bindings, one for a
 * promo banner and one for the toolbar. Subclasses find the views and pass them to the
 * constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding4 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final PromoBannerBaseBinding banner;
    public final RecyclerView recyclerView;
    /**
     * The toolbar is a whole nested binding, so its inner views are reached through this field,
     * not directly.
     */
    public final ProfileCardBinding toolbar;
    public static final int layoutVersion = 0;

    public AppBarRecyclerBinding4(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, PromoBannerBaseBinding banner, RecyclerView recyclerView, ProfileCardBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
