/*
 * Holds an icon and two text views of a small layout, assigned by position in the constructor.
 * inflate builds that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments bind by position: the first TextView goes to subtitleText and the second to
     * titleText.
     */
    public IconTitleBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = imageView;
        this.subtitleText = textView;
        this.titleText = textView2;
    }

    /**
     * Returns the binding of a freshly inflated item_country_code layout. With attachToRoot false,
     * root only supplies layout parameters and the caller adds the view itself.
     */
    public static IconTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_country_code, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
