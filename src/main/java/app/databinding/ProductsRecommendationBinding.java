/*
 * Base binding for a screen that holds one RecyclerView; inflate builds the layout through the
 * data binding library and returns its binding as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the product page's recommendations (fragment_products_recommendation): the list of
 * recommended categories.
 */
public abstract class ProductsRecommendationBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ProductsRecommendationBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ProductsRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The result is whichever binding class the library
        // maps to this layout, returned as this base type.
        return ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_products_recommendation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
