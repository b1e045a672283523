/*
 * Abstract binding base that exposes a title and a subtitle text view for an image-and-text
 * layout, leaving the binding to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding3 extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final TextView titleText, subtitleText;

    /**
     * titleText and subtitleText take the two TextView arguments in order.
     */
    public ImageTextPairBinding3(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
