package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dravano.onboarding.widget.CustomInputView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract base for an input screen. Its included toolbar binding is exposed as a field.
 */
public abstract class OnboardingInputBinding extends ViewDataBinding {

    public static final int NONE;
    public final AppBarLayout appBar;
    public final CustomInputView inputView;
    public final ToolbarBaseBinding toolbar;
    public final Button button;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    static {
        NONE = 0;
    }

    /**
     * headerView is not stored. The five TextView-typed arguments are told apart only by position.
     */
    public OnboardingInputBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CustomInputView inputView, TextView headerView, ToolbarBaseBinding toolbar, Button button, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.inputView = inputView;
        this.toolbar = toolbar;
        this.button = button;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

}
