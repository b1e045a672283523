/*
 * Abstract holder for one layout with a SlideToActView, two images, a Lottie animation view, a
 * list and four text views, with an inflate helper that builds it through the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.v2.widget.slideToActView.SlideToActView;

public abstract class SlideToActBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final LottieAnimationView lvPointer;
    public final TextView tvTimeRemaining;
    public final TextView subtitleView;
    public final ImageView leftImage;
    public final RecyclerView recyclerView;
    public final ImageView ivProduct;
    public final SlideToActView slideToAct;
    public final TextView tvItemsRemaining;
    public final TextView descriptionView;

    /**
     * Constructor order differs from field order: the four TextViews become descriptionView,
     * tvItemsRemaining, tvTimeRemaining and subtitleView in that order, and the first ImageView is
     * leftImage, the second ivProduct.
     */
    public SlideToActBinding(Object obj, View view, int i, SlideToActView slideToActView, ImageView imageView, ImageView imageView2, LottieAnimationView lottieAnimationView, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.slideToAct = slideToActView;
        this.leftImage = imageView;
        this.ivProduct = imageView2;
        this.lvPointer = lottieAnimationView;
        this.recyclerView = recyclerView2;
        this.descriptionView = textView;
        this.tvItemsRemaining = textView2;
        this.tvTimeRemaining = textView3;
        this.subtitleView = textView4;
    }

    public static SlideToActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the view is built with root's layout params but not added to
        // it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.lyt_reward_item_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
