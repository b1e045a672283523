/*
 * Abstract binding for a screen with a title, a subtitle, a price and a footer text, plus an icon,
 * an action button and a progress bar. It is obtained through inflate, and callers reach these
 * views through the public final fields that the constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView priceText;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The iconImage field takes the third argument, not the first ImageView. Keep that position if
     * the parameter list changes.
     */
    public LoadingBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView titleText, ImageView iconImage, Button actionButton, ImageView imageView3, TextView subtitleText, ImageView imageView4, LottieAnimationView lottieAnimationView, TextView priceText, ProgressBar progressBar, TextView footerText) {
        super(obj, view, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    /**
     * Inflates the layout with the given root and attach flag, using the default
     * DataBindingComponent, and returns the matching binding.
     */
    public static LoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_vip_level_tour, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
