/*
 * Abstract ViewDataBinding base for the coming_soon_dialog layout, exposing its button, icon and
 * three text views. The inflate method builds an instance through ViewDataBinding.inflateInternal
 * with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final Button button;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /** The same text under the name the promo sheet reads. */
    public final TextView tvComingSoon;
    public final TextView caption;

    /**
     * The constructor takes title before subtitle, which is the reverse of the field declaration
     * order, so arguments must follow the parameter list rather than the fields.
     */
    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView icon, TextView title, TextView subtitle, TextView caption) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.icon = icon;
        this.title = title;
        // title and tvComingSoon hold one TextView, so text set through either name shows in both.
        this.tvComingSoon = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    public static ButtonTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.coming_soon_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
