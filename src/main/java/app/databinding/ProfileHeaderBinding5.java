/*
 * Abstract binding holder for a game main page: background, logo, play, ranks, back and currency
 * images, a best-score block, a ScreenInfo and four text views. The constructor receives every
 * view from a subclass or through the static inflate path and copies them into public final fields
 * by argument position, so callers reach views by field name instead of by id. No variables or
 * state are kept here; behaviour belongs to subclasses and to the code that reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.app.dravano.v2.widget.ScreenInfo;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {
    public final AppCompatImageView imgBg;
    public final AppCompatImageView imgGameLogo;
    public final AppCompatImageView imgGamePlay;
    public final AppCompatImageView imgRanks;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCurrencyToken;
    /**
     * layoutBestScore is a ConstraintLayout container, so hiding it also hides the best-score
     * views inside it.
     */
    public final ConstraintLayout layoutBestScore;
    /**
     * rootView is an ordinary field set from an argument; getRoot() returns the root passed to the
     * base constructor, and the shown code does not tie the two together.
     */
    public final ConstraintLayout rootView;
    /**
     * ScreenInfo is an app widget kept like the other views, with no extra setup here.
     */
    public final ScreenInfo screenInfo;
    public final TextView tvBestScore;
    public final TextView tvBestScoreDesc;
    public final TextView tvDescription;
    public final TextView tvPrice;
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
        // The base constructor runs before any field is set, using localFieldCount to size its
        // table of observed fields.
        super(dataBindingComponent, root, localFieldCount);
        // The six image arguments map to imgBg through ivCurrencyToken in parameter order,
        // and the two ConstraintLayouts to layoutBestScore then rootView. Same-typed arguments
        // swapped by a subclass still compile.
        imgBg = imageViewComponent;
        imgGameLogo = imageViewComponentUncast;
        imgGamePlay = imageViewComponentUntyped;
        imgRanks = imageViewComponentUntypedUncast;
        ivBack = imageViewComponentUncastTested;
        ivCurrencyToken = imageViewComponentUncastTestedUntyped;
        layoutBestScore = constraintLayoutComponent;
        rootView = constraintLayoutComponentUncast;
        screenInfo = screenInfoComponent;
        // Text arguments are positional too: tvBestScore, tvBestScoreDesc, tvDescription, then tvPrice.
        tvBestScore = textViewComponent;
        tvBestScoreDesc = textViewComponentUncast;
        tvDescription = textViewComponentUntyped;
        tvPrice = textViewComponentUntypedUncast;
    }

    /**
     * Builds the layout through ViewDataBinding.inflateInternal with the default component and
     * returns the binding whose fields point into the new tree; with attachToRoot true, the tree
     * is also added to root.
     */
    public static ProfileHeaderBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.app.dravano.R.layout.fragment_game_main_page, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
