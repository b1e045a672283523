/*
 * Abstract binding for an icon with a title and subtitle; the constructor stores the three
 * resolved views so callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTwoTextBinding extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Title and subtitle share the TextView type, so passing them in the wrong order would compile
     * and swap the two texts.
     */
    public IconTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
