package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding the single ImageView reference that a subclass passes in.
 */
public abstract class AbstractImageBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;

    public AbstractImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
