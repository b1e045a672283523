/*
 * Keeps only the LinearLayout container from a constructor that receives three views, setting it
 * once; the class is abstract and has no inflate method, so it is created only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyStateBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ItemEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout container,
                                    TextView head,
                                    TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
