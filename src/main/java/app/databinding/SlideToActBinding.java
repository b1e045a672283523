package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.v2.widget.slideToActView.SlideToActView;

/**
 * Base for the slide-to-act layout. Every view field is final and is set once in the constructor.
 */
public abstract class SlideToActBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final LottieAnimationView animationView;
    public final TextView descriptionView;
    public final TextView footerView;
    public final ImageView leftImage;
    public final RecyclerView recyclerView;
    public final ImageView rightImage;
    public final SlideToActView slideToAct;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Views are matched by position, so subclasses must pass them in this order. The four
     * TextViews fill titleView, subtitleView, descriptionView and footerView in turn, and the
     * first ImageView becomes leftImage.
     */
    public SlideToActBinding(Object obj, View view, int i, SlideToActView slideToActView, ImageView imageView, ImageView imageView2, LottieAnimationView lottieAnimationView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.slideToAct = slideToActView;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.animationView = lottieAnimationView;
        this.recyclerView = recyclerView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.footerView = textView4;
    }

    public static SlideToActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.lyt_reward_item_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
