/*
 * Abstract binding for a screen with a points counter, animations, a toast widget, an info widget,
 * text views and confirm and close controls. The constructor stores each resolved view in a final
 * field, and two static inflate overloads build the binding from one fixed layout resource, the
 * one-argument form leaving the root detached.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.CustomPointsToast;
import com.app.dravano.ui.widgets.DigitPointsCounter;
import com.app.dravano.v2.widget.ScreenInfo;

public abstract class PointsToastBinding6 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final Button confirmButton;

    public final ConstraintLayout lytLeaderboard;

    public final CustomPointsToast pointsToast;

    public final ImageView closeIcon;

    public final ImageView ivInfo;

    public final LottieAnimationView animation;

    public final ScreenInfo screenInfo;

    public final DigitPointsCounter pointsCounter;

    public final TextView titleText;

    public final TextView messageText;

    static {
        // Fixed at 0 when the class loads.
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameters share a type (two ImageView, two LottieAnimationView, two TextView), so
     * callers must keep the argument order exactly.
     */
    public PointsToastBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                               Button confirmButton, ConstraintLayout rootLayout,
                               CustomPointsToast pointsToast, ImageView closeIcon,
                               ImageView iconImage, LottieAnimationView gift,
                               LottieAnimationView animation1, ScreenInfo screenInfo,
                               DigitPointsCounter pointsCounter, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        // The rootLayout argument is stored under the lytLeaderboard name; callers reach that
        // ConstraintLayout through this field.
        this.lytLeaderboard = rootLayout;
        this.pointsToast = pointsToast;
        this.closeIcon = closeIcon;
        // The second ImageView argument becomes ivInfo.
        this.ivInfo = iconImage;
        // The animation field takes the second LottieAnimationView argument.
        this.animation = animation1;
        this.screenInfo = screenInfo;
        this.pointsCounter = pointsCounter;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static PointsToastBinding6 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout resource is fixed here; inflateInternal returns the binding for that layout
        // typed as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.activity_jackpot_detail_screen, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PointsToastBinding6 inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root with no parent, so the caller must
        // add it to a window or container itself.
        return inflate(inflater, null, false);
    }
}
