/*
 * Abstract binding for an action dialog with two buttons, two Lottie animations, two images and
 * several labels, laid out with a barrier and a flow helper. The constructor takes twelve views in
 * a fixed order and stores nine of them as public final fields, and inflate builds the concrete
 * binding through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

@Keep
public abstract class LottieButtonsBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    public static final int layoutState = 0;

    /**
     * Position matters: the animations come fifth and eighth with the two images between them, so
     * a subclass must follow this order exactly.
     */
    public LottieButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , Button primaryButton
        , Button secondaryButton
        , Flow listGroup
        , LottieAnimationView firstAnimation
        , ImageView firstIcon
        , ImageView secondIcon
        , LottieAnimationView secondAnimation
        , TextView spareLabel
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstAnimation = firstAnimation;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.secondAnimation = secondAnimation;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * When attachToRoot is true, the inflated dialog layout is also added to root.
     */
    public static LottieButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_m_action, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
