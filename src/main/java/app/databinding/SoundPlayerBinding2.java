/*
 * Holds a sound button, a group named scratchedViews and two text views for a game screen; both
 * inflate overloads create it from the same layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dravano.pelviren.widget.SoundButton;

public abstract class SoundPlayerBinding2 extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    /**
     * A constraint Group, so one visibility change shows or hides all the views it references.
     */
    @NonNull
    public final Group scratchedViews;

    @NonNull
    public final SoundButton soundButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvScratchToWIn;

    /**
     * Of the three TextView arguments, the second becomes titleText and the third becomes
     * tvScratchToWIn.
     */
    public SoundPlayerBinding2(Object obj, View view, int i, SoundButton soundButton2, LottieAnimationView lottieAnimationView, FragmentContainerView fragmentContainerView, Group group2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.soundButton = soundButton2;
        this.scratchedViews = group2;
        this.titleText = textView2;
        this.tvScratchToWIn = textView3;
    }

    public static SoundPlayerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false, the caller adds the root
        // to its parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_play_game, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SoundPlayerBinding2 inflate(android.view.LayoutInflater inflater) {
        // A null root returns a view that is not attached to any parent.
        return inflate(inflater, null, false);
    }
}
