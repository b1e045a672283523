/*
 * Exposes the RecyclerView of an inflated layout as a typed field and provides an inflate factory
 * for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object component, View view, int index, RecyclerView recyclerView) {

        super(component, view, index);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates R.layout.fragment_cart_recommendation through inflateInternal with the default
     * component.
     */
    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_cart_recommendation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
