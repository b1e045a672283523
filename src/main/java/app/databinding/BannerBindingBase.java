package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the saved-amount banner row: a Space and the text beside it.
 */
public abstract class BannerBindingBase extends ViewDataBinding {

    public final Space space;
    public final TextView text;

    public BannerBindingBase(Object bindingComponent, View root, int localFieldCount, Space space, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.space = space;
        this.text = text;
    }
}
