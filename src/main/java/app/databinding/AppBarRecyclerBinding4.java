package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding with an app bar, a list, and holders typed PromoBannerBaseBinding and
 * ProfileCardBinding. All four fields are final and assigned once in the constructor.
 */
public abstract class AppBarRecyclerBinding4 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final PromoBannerBaseBinding headerHolder;
    public final RecyclerView recyclerView;
    public final ProfileCardBinding cardHolder;
    public static final int layoutVersion = 0;

    public AppBarRecyclerBinding4(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBarLayout, PromoBannerBaseBinding headerHolder, RecyclerView recyclerView, ProfileCardBinding cardHolder) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerHolder = headerHolder;
        this.recyclerView = recyclerView;
        this.cardHolder = cardHolder;
    }
}
