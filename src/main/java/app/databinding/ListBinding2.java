/*
 * Abstract binding that wraps a single RecyclerView, with inflate building it from the store
 * search suggestions layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {

    public static final int sNoId = 0;

    public final RecyclerView listView;

    public ListBinding2(final Object bindingComponent, final View root,
            final int localFieldCount, final RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    /**
     * Uses the default binding component; pass attachToRoot as false when a RecyclerView adapter
     * or fragment adds the view to root itself.
     */
    public static ListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_store_search_suggestions, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
