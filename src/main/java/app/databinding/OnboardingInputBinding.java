/*
 * Declares the view references for an input screen: an app bar with an included toolbar binding, a
 * custom input view, a submit button and four text views. It has no factory and no variables; a
 * concrete subclass constructs it with views already found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.onboarding.widget.CustomInputView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class OnboardingInputBinding extends ViewDataBinding {

    public static final int NONE;
    public final AppBarLayout appBar;
    public final CustomInputView ciAmount;
    public final ToolbarBaseBinding toolbar;
    public final Button submitButton;
    public final TextView tvEarnPawPoints;
    public final TextView tvMinMax;
    public final TextView tvPawPoints;
    public final TextView tvTopUp;

    static {
        NONE = 0;
    }

    /**
     * The button becomes submitButton, and the four trailing text views fill tvEarnPawPoints,
     * tvMinMax, tvPawPoints and tvTopUp in that order, so swapping arguments would silently
     * mislabel them.
     */
    public OnboardingInputBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CustomInputView inputView, TextView headerView, ToolbarBaseBinding toolbar, Button button, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.ciAmount = inputView;
        this.toolbar = toolbar;
        this.submitButton = button;
        this.tvEarnPawPoints = firstTextView;
        this.tvMinMax = secondTextView;
        this.tvPawPoints = thirdTextView;
        this.tvTopUp = fourthTextView;
    }

}
