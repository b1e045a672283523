/*
 * Holds the single list of an item search screen; both inflate overloads build it from the same
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final RecyclerView itemList;

    /**
     * The int is the count of observed fields passed on to ViewDataBinding.
     */
    public RecyclerBinding4(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.itemList = recyclerView;
    }

    public static RecyclerBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_items_search_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding4 inflate(android.view.LayoutInflater inflater) {
        // Creates a view with no parent; the caller must add getRoot() to a container before it
        // can be shown.
        return inflate(inflater, null, false);
    }
}
