package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout whose root is the title TextView.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView title;

    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
