/*
 * Abstract base binding that keeps direct references to a status panel's views: an action button,
 * a Lottie animation, a status image and two text views. Subclasses pass these views to the
 * constructor, and the static inflate builds the binding from a layout resource through the data
 * binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseLottieStatusBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final Button actionButton;

    public final LottieAnimationView animationView;

    public final AppCompatImageView statusImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public BaseLottieStatusBinding(Object localBinding, View rootView, int localFieldCount,
                                   Button actionButton, LinearLayout statusLayout,
                                   AppCompatImageView statusImage,
                                   LottieAnimationView animationView,
                                   TextView titleText, TextView subtitleText) {
        // localFieldCount tells the base class how many observable fields a subclass watches, and
        // it sizes that tracking from this number.
        super(localBinding, rootView, localFieldCount);
        this.actionButton = actionButton;
        this.statusImage = statusImage;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static BaseLottieStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the given layout and returns the binding the library creates
        // for it, cast to this type. root and attachToRoot keep their usual LayoutInflater
        // meaning.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_lanberix_login, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
