package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.TimerTextView;

/**
 * Abstract holder for a timer card with up to four sections. Each field is chosen by constructor
 * parameter position, not by type.
 */
public abstract class TimerCardBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final TextView seconds1;
    public final TextView seconds2;
    public final TextView seconds3;
    public final TextView seconds4;
    public final TextView text1;
    public final TextView text2;
    public final TextView timerStatus;
    public final TimerTextView timerTime1;

    public TimerCardBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TimerTextView timerTextView) {
        // i is the count of observed local fields passed on to ViewDataBinding.
        super(obj, view, i);
        // icon1 to icon6 take the fourth through ninth image view parameters, in order.
        this.icon1 = appCompatImageView4;
        this.icon2 = appCompatImageView5;
        this.icon3 = appCompatImageView6;
        this.icon4 = appCompatImageView7;
        this.icon5 = appCompatImageView8;
        this.icon6 = appCompatImageView9;
        this.layout1 = constraintLayout;
        this.layout2 = constraintLayout2;
        this.layout3 = constraintLayout3;
        this.layout4 = constraintLayout4;
        this.seconds1 = textView;
        this.seconds2 = textView2;
        this.seconds3 = textView3;
        this.seconds4 = textView4;
        // timerStatus is the fifth TextView, between the seconds views and text1. Callers must
        // pass the views in this order.
        this.timerStatus = textView5;
        this.text1 = textView6;
        this.text2 = textView7;
        // The TimerTextView is the last parameter.
        this.timerTime1 = timerTextView;
    }
}
