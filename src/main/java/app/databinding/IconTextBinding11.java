/*
 * Abstract binding for the item_store_feature_category layout that exposes its icon and label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding11 extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final ImageView iconImage;
    public final TextView labelText;

    public IconTextBinding11(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = image;
        this.labelText = title;
    }

    /**
     * Binds an already inflated view instead of inflating one, and the layout id passed here
     * selects the concrete binding, so the view should be that layout's root.
     */
    public static IconTextBinding11 bind(android.view.View view) {
        return (IconTextBinding11) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.dravano.R.layout.item_store_feature_category);
    }
}
