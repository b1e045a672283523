/*
 * Abstract binding whose layout exposes a single RecyclerView. inflate creates the view tree with
 * the default DataBindingComponent and returns this binding, from which callers take the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding5(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root immediately.
     */
    public static RecyclerBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_store_search_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
