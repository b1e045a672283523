package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that keeps no view fields. Its three view arguments are accepted and dropped.
 */
public abstract class BaseAppImageBinding extends ViewDataBinding {

    /**
     * Constructor of {@link BaseAppImageBinding} class.
     *
     * @param bindingComponent Data binding component.
     * @param leftImage
     * @param image
     * @param textView
     */
    public BaseAppImageBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView leftImage
        , ImageView image
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
