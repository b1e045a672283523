/*
 * Abstract ViewDataBinding base exposing an ImageView, a LottieAnimationView, a LinearLayout and a
 * TextView, each stored under a different name than its constructor parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final ImageView ivMission;
    public final LottieAnimationView lottieEarnTreats;
    public final LinearLayout lytComplete;
    public final TextView tvMissionTitle;

    public LottieBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LottieAnimationView animation, LinearLayout container, TextView label) {
        super(bindingComponent, root, localFieldCount);
        // The mapping is icon to ivMission, animation to lottieEarnTreats, container to
        // lytComplete and label to tvMissionTitle.
        this.ivMission = icon;
        this.lottieEarnTreats = animation;
        this.lytComplete = container;
        this.tvMissionTitle = label;
    }
}
