/*
 * Abstract holder for a dialog layout with a Lottie animation, an image, a frame, top and bottom
 * views and an included TitleSubtitleBinding; the constructor stores them in public final fields
 * and inflate creates the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final View bottomView;
    public final TitleSubtitleBinding cardBinding;
    public final View topView;
    
    public LottieAnimationBinding(final Object bindingComponent, final View view, final int localFieldCount, final View topView, final View bottomView, final ImageView imageView, final ImageView imageView2, final LottieAnimationView animationView, final TitleSubtitleBinding cardBinding, final FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.imageView = imageView;
        this.animationView = animationView;
        this.cardBinding = cardBinding;
        this.frameLayout = frameLayout;
    }

    /**
     * Returns the concrete subclass that data binding maps to the dialog layout, typed as this
     * abstract class; attachToRoot decides whether the inflated view joins root.
     */
    public static LottieAnimationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.dialog_pelviren_tour, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
