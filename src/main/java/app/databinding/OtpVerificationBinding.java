package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Keeps six of the ten views it receives. The other TextViews, the TextInputLayout and textView5
 * are not stored.
 */
public abstract class OtpVerificationBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final TextInputEditText textInput;
    @NonNull
    public final ProgressBar progress;

    static {
        NONE = 0;
    }

    /**
     * Several arguments share the TextView type, so reordering them still compiles but binds the
     * wrong views.
     */
    public OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , Group group
        , PinView pinView
        , TextInputLayout textInputLayout
        , TextInputEditText textInputEditText
        , ProgressBar progress
        , TextView textView5
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        // The textView field takes the second TextView argument (textView3), not the first.
        this.textView = textView3;
        this.group = group;
        this.pinView = pinView;
        this.textInput = textInputEditText;
        this.progress = progress;
    }
}
