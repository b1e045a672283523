/*
 * Abstract binding that exposes the icon and label of an icon-with-text layout as final fields
 * filled by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding13 extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView labelText;

    /**
     * Field values come straight from the caller, which resolves the views before construction.
     */
    public IconTextBinding13(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView iconImage, TextView labelText, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
