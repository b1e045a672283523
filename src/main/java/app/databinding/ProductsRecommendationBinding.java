package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the product page's recommendations (fragment_products_recommendation); the fragment
 * reads only its root.
 */
public abstract class ProductsRecommendationBinding extends ViewDataBinding {

    protected ProductsRecommendationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ProductsRecommendationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_products_recommendation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
