package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract base keeping one button and three text views, each set once at construction.
 */
public abstract class FragmentLoadingBinding extends ViewDataBinding {
    public final Button rateAction;
    public final TextView title;
    public final TextView description;
    public final TextView firstDescription;

    public FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button cancelActionButton,
                                     LottieAnimationView animationView,
                                     TextView description,
                                     TextView head,
                                     TextView firstDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names: rateAction takes cancelActionButton and title
        // takes head.
        this.rateAction = cancelActionButton;
        this.title = head;
        this.description = description;
        this.firstDescription = firstDescription;
    }
}
