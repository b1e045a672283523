/*
 * Holds a button, an image, a category list and four text views of one layout, assigned by
 * position in the constructor. inflate builds that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnContinue;
    public final ImageView ivFestival;
    public final RecyclerView rvCategories;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final TextView tvNoPartner;

    /**
     * Arguments bind by position: the four TextViews fill tvDescription, tvTitle,
     * tvPrice and tvNoPartner in that order, so swapping two mislabels views
     * without any error.
     */
    public ProductListItemBinding(Object bindingComponent, View view, int localFieldCount, Button button, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, view, localFieldCount);
        this.btnContinue = button;
        this.ivFestival = imageView;
        this.rvCategories = recyclerView;
        this.tvDescription = textView;
        this.tvTitle = textView2;
        this.tvPrice = textView3;
        this.tvNoPartner = textView4;
    }

    /**
     * With attachToRoot false, the returned root view is not yet inside root and must be added by
     * the caller; root then only provides layout parameters.
     */
    public static ProductListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_festival, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
