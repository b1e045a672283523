/*
 * Abstract binding for a card with a countdown timer, prize and rank images, rank layouts and
 * several text views. The constructor stores nine image views, four constraint layouts, seven text
 * views and the timer text view in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.ui.widgets.TimerTextView;

public abstract class TimerCardBinding2 extends ViewDataBinding {
    public final AppCompatImageView ivFirstPrize;
    public final AppCompatImageView ivMedal;
    public final AppCompatImageView ivSecondPrize;
    public final AppCompatImageView ivThirdPrize;
    public final AppCompatImageView rankOneButton;
    public final AppCompatImageView rankThreeButton;
    public final AppCompatImageView rankTwoButton;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final ConstraintLayout layoutFirstRank;
    public final ConstraintLayout layoutSecondRank;
    public final ConstraintLayout layoutThirdRank;
    public final ConstraintLayout layout4;
    public final TextView labelText;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final TextView textSix;
    public final TimerTextView tvTimer;

    /**
     * Arguments must arrive grouped by type: nine image views, then four constraint layouts, then
     * seven text views, then the timer.
     */
    public TimerCardBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TimerTextView timerTextView) {
        super(obj, view, i);
        // The image views, constraint layouts and texts are taken in parameter order.
        this.ivFirstPrize = appCompatImageView;
        this.ivMedal = appCompatImageView2;
        this.ivSecondPrize = appCompatImageView3;
        this.ivThirdPrize = appCompatImageView4;
        this.rankOneButton = appCompatImageView5;
        // rankThreeButton takes the sixth image and rankTwoButton the seventh, so the rank buttons
        // do not follow rank order.
        this.rankThreeButton = appCompatImageView6;
        this.rankTwoButton = appCompatImageView7;
        this.icon5 = appCompatImageView8;
        this.icon6 = appCompatImageView9;
        this.layoutFirstRank = constraintLayout;
        this.layoutSecondRank = constraintLayout2;
        this.layoutThirdRank = constraintLayout3;
        this.layout4 = constraintLayout4;
        this.labelText = textView;
        // textFive and textFour take the second and third texts, ahead of textOne, which takes the
        // fourth.
        this.textFive = textView2;
        this.textFour = textView3;
        this.textOne = textView4;
        // textSix is the fifth TextView. Callers must
        // pass the views in this order.
        this.textSix = textView5;
        // textThree and textTwo take the sixth and seventh texts.
        this.textThree = textView6;
        this.textTwo = textView7;
        // The timer view is the last parameter.
        this.tvTimer = timerTextView;
    }
}
