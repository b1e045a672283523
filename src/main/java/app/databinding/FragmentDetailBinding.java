/*
 * Holds final references to the views of a screen with an image, a nested card binding, a
 * container, several text views and a ScreenInfo widget, and inflates that layout through the data
 * binding library. The constructor stores several arguments under different field names, so which
 * view a field holds follows the assignments, not the parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class FragmentDetailBinding extends ViewDataBinding {
    public final CardTextBinding3 lytOrderDetails;
    public final ImageView ivGoodieBag;
    public final ConstraintLayout mainContainer;
    public final TextView dialogTitle;
    public final ScreenInfo screenInfo;
    public final TextView subtitle;
    public final TextView titleLayout;

    /** The title, subtitle and countdown text under the names the loyalty claim screen reads. */
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView close,
                                    LottieAnimationView animation,
                                    CardTextBinding3 animationLayout,
                                    ConstraintLayout container,
                                    ScreenInfo screenInfo,
                                    TextView description,
                                    TextView title,
                                    TextView subtitle,
                                    TextView titleLayout,
                                    TextView dialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The close argument is stored as ivGoodieBag, and animationLayout, a nested
        // CardTextBinding3, is stored as lytOrderDetails.
        this.ivGoodieBag = close;
        this.lytOrderDetails = animationLayout;
        this.mainContainer = container;
        // The dialogTitle field receives the titleLayout argument, and the titleLayout field,
        // assigned a few lines below, receives the dialogTitle argument.
        this.dialogTitle = titleLayout;
        this.screenInfo = screenInfo;
        // subtitle and subtitleView are given the same TextView, so text set through either field
        // appears on that one view.
        this.subtitle = subtitle;
        this.titleLayout = dialogTitle;
        this.titleView = title;
        this.subtitleView = subtitle;
        // The description argument is stored as footerView.
        this.footerView = description;
    }
    public static final int NO_ID = 0;

    public static FragmentDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns a new binding built with the default component; with attachToRoot false the
        // inflated view stays detached, and root only supplies layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_loyalty, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
