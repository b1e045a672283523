/*
 * A base binding offering two constructors for two different view sets; each constructor stores a
 * single object in rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding2 extends ViewDataBinding {

    /**
     * Typed as Object because it holds a CardTextBinding3 in one constructor and a plain View in
     * the other; callers must know which one applies before casting.
     */
    public final Object rootView;

    public LottieBinding2(Object component, View view, int index,
                          Button button,
                          Guideline guideline,
                          ImageView firstImage,
                          ImageView secondImage,
                          LottieAnimationView animationView,
                          CardTextBinding3 binding,
                          TextView titleText,
                          TextView subtitleText,
                          TextView captionText) {

        super(component, view, index);

        // Here rootView is the included CardTextBinding3 binding, not a View.
        this.rootView = binding;
    }

    public LottieBinding2(Object component, View view, int index,
                          ImageView firstImage,
                          ImageView secondImage,
                          ImageView thirdImage,
                          TextView firstText,
                          TextView secondText,
                          Group group,
                          TextView thirdText,
                          RecyclerView recyclerView,
                          View view2) {

        super(component, view, index);

        // Here rootView is view2, the last View argument, which is separate from the root view
        // given to super.
        this.rootView = view2;
    }
}
