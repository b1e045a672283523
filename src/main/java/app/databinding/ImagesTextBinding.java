/*
 * Abstract ViewDataBinding base with no fields; the constructor forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagesTextBinding extends ViewDataBinding {

    public ImagesTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView background, TextView caption, TextView title, TextView subtitle, int container) {
        super(bindingComponent, root, localFieldCount);
    }
}
