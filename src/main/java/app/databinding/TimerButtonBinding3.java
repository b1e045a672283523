/*
 * Abstract binding for the fragment_vip_level layout that exposes images, text views, a divider, a
 * progress bar and a TimerButton, and inflate builds that layout with its concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.pelviren.widget.TimerButton;

public abstract class TimerButtonBinding3 extends ViewDataBinding {
    public static final int ROOT_TAG = 0;
    public final TextView caption;
    public final View divider;
    public final TextView footer;
    public final ImageView icon;
    public final ImageView image;
    public final ProgressBar progress;
    public final TextView subtitle;
    public final TextView title;
    public final TimerButton timerButton;

    /**
     * Fields are filled by position, not by name: the first image goes to image, the second
     * argument to title, the eleventh (a ProgressBar) to progress and the twelfth to footer, so a
     * subclass must pass all twelve views in this exact order.
     */
    public TimerButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView timerImage, TextView submissionTitle, View divider2, ImageView icon2, TimerButton timerButton2, ImageView iconEnd, TextView subtitle2, ImageView image2, LottieAnimationView progress2, TextView caption, ProgressBar tabProgress, TextView footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = timerImage;
        this.title = submissionTitle;
        this.divider = divider2;
        this.icon = icon2;
        this.timerButton = timerButton2;
        this.subtitle = subtitle2;
        this.caption = caption;
        this.progress = tabProgress;
        this.footer = footer;
    }

    public static TimerButtonBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_vip_level, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
