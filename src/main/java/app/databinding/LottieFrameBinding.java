/*
 * Abstract binding holding a frame layout and a Lottie animation view. Subclasses implement
 * setPlaying, which takes a boxed Boolean and so can be handed null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieFrameBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final FrameLayout frame;

    public abstract void setPlaying(Boolean boolean1);

    public LottieFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame2, LottieAnimationView animationView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame2;
        this.animationView = animationView2;
    }
}
