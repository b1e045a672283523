/*
 * Exposes a container view, a list and a title view of fragment_account_tab, and holds one
 * variable, an AccountMenuViewModel in mItem, with an abstract setter and a plain getter. inflate
 * builds the binding from that layout with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.menu.AccountMenuViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View container;
    // variables
    public AccountMenuViewModel mItem;

    public RecyclerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull View container, @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    /**
     * The concrete binding implements storing the model and applying it to the views.
     */
    public abstract void setItem(@Nullable AccountMenuViewModel item);

    /**
     * Returns whatever mItem holds, which is null before any value is stored.
     */
    public AccountMenuViewModel getItem() {
        return mItem;
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    public static final int defaultResId = 0;

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_account_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
