/*
 * Abstract data-binding base for a banner layout with an image, a content group, five text views,
 * two side icons and a Lottie animation. All are kept as public final fields that the concrete
 * binding fills through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PromoBannerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    public PromoBannerBaseBinding(@NonNull Object component,
                                  @NonNull View root,
                                  int localFieldCount,
                                  @NonNull ImageView bannerImage,
                                  @NonNull TextView titleText,
                                  @NonNull ImageView leftIcon,
                                  @NonNull ImageView rightIcon,
                                  @NonNull LottieAnimationView settingsIcon,
                                  @NonNull Group contentGroup,
                                  @NonNull TextView primaryText,
                                  @NonNull TextView secondaryText,
                                  @NonNull TextView captionText,
                                  @NonNull TextView actionText) {
        // The superclass must be initialised first; localFieldCount is the number of observed
        // fields the subclass registers.
        super(component, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        // The LottieAnimationView arrives as settingsIcon and is exposed as animationView; the
        // other views keep their argument names.
        this.animationView = settingsIcon;
        this.contentGroup = contentGroup;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
        this.actionText = actionText;
    }
}
