/*
 * Abstract binding for a review item built from two images, an animation view and three text
 * views, and the view passed as reviewText is exposed as titleText.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding4 extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public LottieBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView end, AppCompatImageView start, LottieAnimationView reviewView, AppCompatTextView reviewText, AppCompatTextView reviewDate, AppCompatTextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = reviewText;
    }
}
