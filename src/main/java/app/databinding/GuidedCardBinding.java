/*
 * Holds a card layout's views, one card, two images and three texts, for code that fills them in;
 * it runs no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class GuidedCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView endImageView;
    public final ImageView startImageView;
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first ImageView argument becomes endImageView and the second becomes startImageView, so
     * callers must pass them in that order.
     */
    public GuidedCardBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, Guideline guideline3, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.endImageView = imageView;
        this.startImageView = imageView2;
        this.cardView = materialCardView;
        this.priceView = textView;
        this.subtitleView = textView2;
        this.titleView = textView3;
    }
}
