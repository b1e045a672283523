package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one button, one icon and five text views, stored exactly as passed.
 */
public abstract class ButtonTextsBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final TextView descriptionText;


    /** The same text under the name the voucher details dialog reads. */

    public final TextView tvDescription;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView totalText;

    public final ImageView ivIcon;

    public static final int sLayoutVersion = 0;

    /**
     * Parameter order differs from field order. Callers must follow the parameters, since swapping
     * the five TextViews still compiles.
     */
    public ButtonTextsBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, ImageView iconImage, TextView titleText, TextView subtitleText, TextView descriptionText, TextView priceText, TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.ivIcon = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.tvDescription = descriptionText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    public static ButtonTextsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_voucher_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
