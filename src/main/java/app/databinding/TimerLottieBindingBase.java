/*
 * An abstract binding that keeps a Lottie animation view, its root ConstraintLayout and a timer
 * text view, all supplied by a subclass constructor. It defines no bind logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.ui.widgets.TimerTextView;

public abstract class TimerLottieBindingBase extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ConstraintLayout rootLayout;
    public final TimerTextView timerView;

    /**
     * The localFieldCount goes to ViewDataBinding unchanged, and each view is stored as passed.
     */
    public TimerLottieBindingBase(Object obj, View view, int localFieldCount, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, TimerTextView timerTextView) {
        super(obj, view, localFieldCount);
        this.animationView = lottieAnimationView;
        this.rootLayout = constraintLayout;
        this.timerView = timerTextView;
    }
}
