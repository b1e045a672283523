/*
 * Holds final references to one button and three text views, set once by the constructor. The
 * class is abstract and has no inflate method, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentLoadingBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView notNow;
    public final TextView footerView;
    public final TextView titleView;

    public FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button cancelActionButton,
                                     LottieAnimationView animationView,
                                     TextView footerView,
                                     TextView head,
                                     TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names: actionButton takes cancelActionButton and notNow
        // takes head.
        this.actionButton = cancelActionButton;
        this.notNow = head;
        // footerView and titleView keep the names of their arguments, unlike the two fields above.
        this.footerView = footerView;
        this.titleView = titleView;
    }
}
