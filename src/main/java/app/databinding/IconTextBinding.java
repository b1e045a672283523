/*
 * Abstract binding that exposes the icon view and text view of a list item layout and can inflate
 * that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    // views
    public final AppCompatImageView iconView;
    public final TextView textView;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView textView) {
        // The base class receives the local field count, which sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.textView = textView;
    }

    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the item layout and attaches it to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.item_top_brands, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
