/*
 * Abstract data-binding base for a layout with two text views and an image, all kept as public
 * final fields. The static inflate builds a binding for that layout through the default binding
 * component and returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView icon;

    public static final int STATE_NONE = 0;

    public IconTextBaseBinding(@NonNull Object component,
                               @NonNull View root,
                               int localFieldCount,
                               @NonNull TextView primaryText,
                               @NonNull TextView secondaryText,
                               @NonNull ImageView icon) {
        super(component, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
    }

    public static IconTextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root the view is not attached and gets no layout params from a parent; with
        // a non-null root, attachToRoot decides whether it is added.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_grocery_error_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
