/*
 * Abstract base binding for an image-and-title layout; its constructor forwards only the
 * component, the root view and the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding8 extends ViewDataBinding {

    public ImageTextBinding8(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
    }


}
