/*
 * Abstract binding base that stores an icon and a title and subtitle text view, in argument order,
 * for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding2 extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText, subtitleText;

    public ImageTwoTextBinding2(Object bindingComponent, View view, int localFieldCount, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
