package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

/**
 * Base binding for a profile header with six avatar images, two containers, a ScreenInfo and four
 * text fields, all final and set once.
 */
public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
    public final AppCompatImageView avatarIconOne;
    public final AppCompatImageView avatarIconTwo;
    public final AppCompatImageView avatarIconThree;
    public final AppCompatImageView avatarIconFour;
    public final AppCompatImageView avatarIconFive;
    public final AppCompatImageView avatarIconSix;
    public final ConstraintLayout topContainer;
    public final ConstraintLayout bottomContainer;
    public final ScreenInfo screenInfo;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final TextView addressText;
    public static final int DEFAULT_INDEX = 0;

    public ProfileHeaderBinding5(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final Guideline guideline,
            final AppCompatImageView imageViewComponent,
            final AppCompatImageView imageViewComponentUncast,
            final AppCompatImageView imageViewComponentUntyped,
            final AppCompatImageView imageViewComponentUntypedUncast,
            final AppCompatImageView imageViewComponentUncastTested,
            final AppCompatImageView imageViewComponentUncastTestedUntyped,
            final ConstraintLayout constraintLayoutComponent,
            final ConstraintLayout constraintLayoutComponentUncast,
            final ScreenInfo screenInfoComponent,
            final TextView textViewComponent,
            final TextView textViewComponentUncast,
            final TextView textViewComponentUntyped,
            final TextView textViewComponentUntypedUncast
    ) {
        super(dataBindingComponent, root, localFieldCount);
        // The six image arguments map to avatarIconOne through avatarIconSix in parameter order,
        // and the two ConstraintLayouts to topContainer then bottomContainer. Same-typed arguments
        // swapped by a subclass still compile.
        avatarIconOne = imageViewComponent;
        avatarIconTwo = imageViewComponentUncast;
        avatarIconThree = imageViewComponentUntyped;
        avatarIconFour = imageViewComponentUntypedUncast;
        avatarIconFive = imageViewComponentUncastTested;
        avatarIconSix = imageViewComponentUncastTestedUntyped;
        topContainer = constraintLayoutComponent;
        bottomContainer = constraintLayoutComponentUncast;
        screenInfo = screenInfoComponent;
        // Text arguments are positional too: name, email, phone, then address.
        nameText = textViewComponent;
        emailText = textViewComponentUncast;
        phoneText = textViewComponentUntyped;
        addressText = textViewComponentUntypedUncast;
    }

    public static ProfileHeaderBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_game_main_page, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
