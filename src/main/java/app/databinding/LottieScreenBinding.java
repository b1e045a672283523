/*
 * Holds typed references to an inflated screen: an action button, a root layout, two Lottie
 * animations, a list, an included toolbar binding and three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieScreenBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final LottieAnimationView firstLottie;
    public final LottieAnimationView secondLottie;
    public final RecyclerView recyclerView;
    public final ToolbarBaseBinding includedBinding;
    public final TextView tvCongratulations;
    public final TextView subtitleText;
    public final TextView tvWinAdded;

    /**
     * Several parameters share a type, such as the three LottieAnimationView and three TextView
     * arguments. The subclass must pass them in exactly this order, or fields receive the wrong
     * view.
     */
    public LottieScreenBinding(Object component, View view, int index,
                               Button button,
                               Guideline guideline,
                               ConstraintLayout layout,
                               LottieAnimationView firstLottie,
                               LottieAnimationView secondLottie,
                               ImageView imageView,
                               LottieAnimationView imageView2,
                               RecyclerView recyclerView,
                               ToolbarBaseBinding binding,
                               TextView titleText,
                               TextView subtitleText,
                               TextView captionText) {

        super(component, view, index);

        this.actionButton = button;

        // rootLayout takes the ConstraintLayout argument, the third view passed.
        this.rootLayout = layout;
        this.firstLottie = firstLottie;
        this.secondLottie = secondLottie;
        this.recyclerView = recyclerView;
        this.includedBinding = binding;
        // titleText, subtitleText and captionText become tvCongratulations, subtitleText and
        // tvWinAdded respectively.
        this.tvCongratulations = titleText;
        this.subtitleText = subtitleText;
        this.tvWinAdded = captionText;
    }

    /**
     * Inflates R.layout.fragment_open_chest through inflateInternal with the default component;
     * attachToRoot decides whether the inflated tree is added to root.
     */
    public static LottieScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_open_chest, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
