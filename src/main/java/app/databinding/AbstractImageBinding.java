/*
 * Base binding for a layout with one ImageView, which subclasses pass in through the constructor.
 * The static inflate method builds such a binding from the layout_order_items layout using the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;

    public AbstractImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static AbstractImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.layout_order_items, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
