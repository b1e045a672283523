/*
 * Abstract binding that keeps references to two image views and four text views of a metrics card
 * layout, for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardMetricsBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    public final AppCompatImageView imgEarning;
    public final AppCompatImageView imgPawPoint;
    public final TextView footerText;

    public CardMetricsBinding(Object bindingComponent, View view, int numVariables,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText,
            TextView subtitleText, TextView valueText, TextView footerText) {
        super(bindingComponent, view, numVariables);
        // The leftIcon argument is stored as imgEarning and rightIcon as imgPawPoint, so callers
        // must pass them in that order.
        this.imgEarning = leftIcon;
        this.imgPawPoint = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

}
