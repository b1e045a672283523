/*
 * Abstract ViewDataBinding base with no fields of its own; the constructor forwards only the
 * component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewsBinding extends ViewDataBinding {

    public ImageViewsBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, View background, View offer) {
        super(bindingComponent, root, localFieldCount);
    }
}
