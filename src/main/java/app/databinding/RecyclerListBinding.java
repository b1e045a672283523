/*
 * Keeps final references to a root ConstraintLayout, an ImageView and a RecyclerView of one
 * layout, and provides a static inflate for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView emptyImage;
    public final RecyclerView itemList;
    public static final int DEFAULT_INDEX = 0;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, ImageView emptyImage, RecyclerView itemList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.itemList = itemList;
    }

    /**
     * Inflates the layout named in the call and returns its binding through the default component.
     * attachToRoot decides whether the views join root or only take its layout parameters.
     */
    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.bottom_sheet_country_code, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
