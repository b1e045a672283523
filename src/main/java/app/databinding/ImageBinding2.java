/*
 * Abstract binding holder for a layout with a single image view, which the constructor stores in
 * the public final image field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {

    public final ImageView image;

    public ImageBinding2(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView imageViewComponent
    ) {
        super(dataBindingComponent, root, localFieldCount);
        image = imageViewComponent;
    }
}
